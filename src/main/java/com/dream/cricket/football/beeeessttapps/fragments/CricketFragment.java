/*
 * Shows the cricket list fetched from the server. onCreateView inflates fragment_cricket, gives
 * the RecyclerView a LinearLayoutManager, finds the SpinKitView spinner, and calls
 * loadCricketData, which enqueues cricketApi. On a response with a body, the list and the spinner
 * go to CricketAdapter. On failure, the fragment hides the spinner and shows a toast. A new
 * request starts each time the view is created.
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
import com.dream.cricket.football.beeeessttapps.adapter.CricketAdapter;
import com.dream.cricket.football.beeeessttapps.api.RetrofitClient;
import com.dream.cricket.football.beeeessttapps.models.cricket.Cricket;
import com.dream.cricket.football.beeeessttapps.models.cricket.CricketResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CricketFragment extends Fragment {

    /**
     * Fields, so the callback can reach them after onCreateView has returned.
     */
    private RecyclerView recyclerView;
    private SpinKitView progress;

    public CricketFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_cricket, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        progress = view.findViewById(R.id.progress);

        // Called after both fields are set, since the callback uses them.
        loadCricketData();

        return view;
    }

    private void loadCricketData() {

        // Retrofit delivers these callbacks on the main thread, so the adapter can be set directly
        // from onResponse.
        RetrofitClient
                .getInstance()
                .getApi()
                .cricketApi()
                .enqueue(new Callback<CricketResponse>() {
                    @Override
                    public void onResponse(Call<CricketResponse> call, Response<CricketResponse> response) {

                        // body() is null for non-2xx statuses. The list then stays without an
                        // adapter, and the spinner is left as it is.
                        if (response.body() != null){

                            List<Cricket> cricket = response.body().getCricket();

                            // progress goes to CricketAdapter. The fragment itself hides it only
                            // on failure.
                            recyclerView.setAdapter(new CricketAdapter(getActivity(),progress,cricket));
                        }


                    }

                    @Override
                    public void onFailure(Call<CricketResponse> call, Throwable t) {
                        // The only path here that reports anything: the throwable's message as a
                        // short toast, while the fragment is still attached. A response with a
                        // null body shows nothing.
                        progress.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
