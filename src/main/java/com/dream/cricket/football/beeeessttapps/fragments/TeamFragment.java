/*
 * Shows team images for one game. onCreateView finds the spinner and the list. Only if the host
 * activity's intent carries a "gameID" extra does it parse that extra to an int and enqueue
 * teamImageApi with it. A response with a body gives the banner list and the unparsed id string to
 * TeamImageAdapter. The fragment hides the spinner itself on both success and failure. Without the
 * extra, no request is made.
 */
package com.dream.cricket.football.beeeessttapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.adapter.TeamImageAdapter;
import com.dream.cricket.football.beeeessttapps.api.RetrofitClient;
import com.dream.cricket.football.beeeessttapps.models.teamimages.CricketTeamBanner;
import com.dream.cricket.football.beeeessttapps.models.teamimages.TeamImageResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamFragment extends Fragment {
    /**
     * Fields, so the callback can reach them after onCreateView has returned.
     */
    private SpinKitView progress;

    private RecyclerView recyclerView;
    public TeamFragment() {

    }

    /**
     * Kept as the intent's string. It is parsed to an int only for the request, and passed
     * unchanged to TeamImageAdapter.
     */
    private String gameID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team, container, false);


        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));



        // getExtras() must be non-null here, since containsKey is called on it directly.
        if (getActivity().getIntent().getExtras().containsKey("gameID")) {
            gameID = getActivity().getIntent().getExtras().getString("gameID", "");


            // Integer.parseInt needs a plain decimal string. For example, "12" sends id=12, while
            // a value such as "12a" throws NumberFormatException before any request is made.
            RetrofitClient
                    .getInstance()
                    .getApi()
                    .teamImageApi(Integer.parseInt(gameID))
                    .enqueue(new Callback<TeamImageResponse>() {
                        @Override
                        public void onResponse(Call<TeamImageResponse> call, Response<TeamImageResponse> response) {

                            // body() is null for non-2xx statuses. The list then stays without an
                            // adapter, and the spinner keeps showing.
                            if (response.body() != null){
                                List<CricketTeamBanner> cricketTeamBanner = response.body().getCricketTeamBanner();
                                recyclerView.setAdapter(new TeamImageAdapter(getActivity(),cricketTeamBanner, gameID));
                                // Unlike the cricket, football and news screens, this fragment
                                // hides the spinner itself once the list is handed over. INVISIBLE
                                // keeps the spinner's space in the layout, where GONE would free
                                // it.
                                progress.setVisibility(View.INVISIBLE);



                            }

                        }

                        // On failure the list stays empty, progress is hidden and the message
                        // shows in a short toast.
                        @Override
                        public void onFailure(Call<TeamImageResponse> call, Throwable t) {
                            progress.setVisibility(View.INVISIBLE);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }

        return view;
    }
}
