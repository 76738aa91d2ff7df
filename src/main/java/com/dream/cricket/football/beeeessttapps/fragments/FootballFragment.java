/*
 * Shows the football list fetched from the server. onCreateView inflates fragment_football, gives
 * the RecyclerView a LinearLayoutManager, finds the SpinKitView spinner, and calls
 * loadFootballData, which enqueues footballApi. On a response with a body, the list and the
 * spinner go to FootballAdapter with getContext() as its context. On failure, the fragment hides
 * the spinner and shows a toast. A new request starts each time the view is created.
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
import com.dream.cricket.football.beeeessttapps.adapter.FootballAdapter;
import com.dream.cricket.football.beeeessttapps.api.RetrofitClient;
import com.dream.cricket.football.beeeessttapps.models.football.Football;
import com.dream.cricket.football.beeeessttapps.models.football.FootballResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballFragment extends Fragment {

    /**
     * Fields, so the callback can reach them after onCreateView has returned.
     */
    private RecyclerView recyclerView;
    private SpinKitView progress;

    public FootballFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_football, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        progress = view.findViewById(R.id.progress);

        // Runs only after recyclerView and progress are assigned, since the callback uses both.
        loadFootballData();

        return view;
    }

    private void loadFootballData() {

        // Retrofit delivers these callbacks on the main thread, so views are updated directly.
        RetrofitClient
                .getInstance()
                .getApi()
                .footballApi()
                .enqueue(new Callback<FootballResponse>() {
                    @Override
                    public void onResponse(Call<FootballResponse> call, Response<FootballResponse> response) {

                        // body() is null for non-2xx statuses. The list then gets no adapter, and
                        // the spinner is not touched.
                        if (response.body() != null){

                            List<Football> football = response.body().getFootball();

                            // progress is passed on. The fragment itself hides it only on failure.
                            recyclerView.setAdapter(new FootballAdapter(getContext(), progress, football));
                        }


                    }

                    // On failure, progress is hidden and the message shows in a short toast.
                    @Override
                    public void onFailure(Call<FootballResponse> call, Throwable t) {
                        progress.setVisibility(View.GONE);
                        // getActivity() is null after the fragment detaches, and the toast needs a
                        // context.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
