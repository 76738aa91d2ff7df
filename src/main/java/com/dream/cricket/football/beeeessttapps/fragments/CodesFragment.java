/*
 * Lists contest codes from the server and lets the user open a bottom sheet to add one.
 * onCreateView inflates the layout, wires the add button to MyBottomSheetDialog, finds the list,
 * the spinner and the empty-state text, then calls loadCodes, which enqueues displayContestCode.
 * The callback uses the server message to choose between two paths: hand the codes, with the
 * spinner, to ContestCodeAdapter, or show the empty-state text. The request starts in
 * onCreateView, so the codes are fetched again each time the view is recreated.
 */
package com.dream.cricket.football.beeeessttapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.MyBottomSheetDialog;
import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.adapter.ContestCodeAdapter;
import com.dream.cricket.football.beeeessttapps.api.RetrofitClient;
import com.dream.cricket.football.beeeessttapps.models.contestcode.ContestCode;
import com.dream.cricket.football.beeeessttapps.models.contestcode.ContestCodeDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodesFragment extends Fragment {

    /**
     * Held as fields so the asynchronous callback in loadCodes can reach them after onCreateView
     * has returned.
     */
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView txt_no_codes_available;

    public CodesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_codes, container, false);

        View btn = view.findViewById(R.id.add_your_contest_btn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBottomSheetDialog dialog = new MyBottomSheetDialog();
                // Shown on the host activity's fragment manager, with that string as its tag.
                // getActivity() is called at tap time, so this needs the fragment attached when
                // the button is pressed.
                dialog.show(getActivity().getSupportFragmentManager(), "My Bottom Sheet Dialog");

            }

        });

        txt_no_codes_available = view.findViewById(R.id.txt_no_codes_available);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The list needs a layout manager before an adapter can lay out rows. It is set here,
        // before any response can arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        loadCodes();

        return view;
    }

    /**
     * enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
     * onFailure on the main thread, so the callbacks can change views directly.
     */
    private void loadCodes() {

        RetrofitClient
                .getInstance()
                .getApi()
                .displayContestCode("Dummy")
                .enqueue(new Callback<ContestCodeDetails>() {
                    @Override
                    public void onResponse(Call<ContestCodeDetails> call, Response<ContestCodeDetails> response) {

                        // Retrofit gives a null body for non-2xx statuses. In that case nothing
                        // here runs, and the spinner is left untouched.
                        if (response.body() != null) {

                                // The branches match the server message exactly, case included. A
                                // null body or any other message changes nothing on screen.
                                if (response.body().getMessage().equals("Contest Codes Available")) {
                                    List<ContestCode> contestCodes = response.body().getContestCodes();
                                    // The spinner is handed to ContestCodeAdapter with the list.
                                    // This branch does not hide it.
                                    recyclerView.setAdapter(new ContestCodeAdapter(getActivity(), progressBar, contestCodes));
                                } else if (response.body().getMessage().equals("Contest Codes Not Available")) {

                                    // Empty state: the message is shown and the spinner hidden.
                                    // The list gets no adapter.
                                    txt_no_codes_available.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ContestCodeDetails> call, Throwable t) {
                        // Runs whether or not the fragment is still attached, since the view
                        // reference is held in the field.
                        progressBar.setVisibility(View.GONE);
                        // A toast needs a context. getActivity() returns null once the fragment is
                        // detached, which can happen before a slow call returns.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
