/*
 * Shows the news list fetched from the server. onCreateView inflates fragment_news, gives the
 * RecyclerView a LinearLayoutManager, finds the SpinKitView spinner, and calls loadNewsData, which
 * enqueues newsApi. On a response with a body, the list and the spinner go to NewsAdapter. On
 * failure, the fragment hides the spinner and shows a toast. A new request starts each time the
 * view is created.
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
import com.dream.cricket.football.beeeessttapps.adapter.NewsAdapter;
import com.dream.cricket.football.beeeessttapps.api.RetrofitClient;
import com.dream.cricket.football.beeeessttapps.models.news.News;
import com.dream.cricket.football.beeeessttapps.models.news.NewsResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    /**
     * Fields, so the callback can reach them after onCreateView has returned.
     */
    private RecyclerView recyclerView;
    private SpinKitView progress;

    public NewsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_news, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        progress = view.findViewById(R.id.progress);

        // Runs only after both fields are assigned, since the callback uses them.
        loadNewsData();

        return view;
    }

    private void loadNewsData() {

        // Retrofit delivers these callbacks on the main thread, so views are updated directly.
        RetrofitClient
                .getInstance()
                .getApi()
                .newsApi()
                .enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {

                        // body() is null for non-2xx statuses. The list then gets no adapter, and
                        // the spinner is not touched.
                        if (response.body() != null){

                            List<News> news = response.body().getNews();

                            // progress is handed to NewsAdapter. This fragment hides it only on
                            // failure.
                            recyclerView.setAdapter(new NewsAdapter(getActivity(), progress, news));
                        }


                    }

                    // On failure, progress is hidden and the message shows in a short toast.
                    @Override
                    public void onFailure(Call<NewsResponse> call, Throwable t) {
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
