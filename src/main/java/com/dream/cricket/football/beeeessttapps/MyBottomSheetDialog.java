/*
 * A bottom sheet form that collects six contest fields and sends them through the
 * insertContestCode call of RetrofitClient2. onCreateView inflates the layout, binds the six text
 * fields and the progress bar, and wires the close and submit buttons. On submit, each field is
 * read and trimmed, the progress bar is shown, and the request is enqueued. Every outcome of the
 * call (a body, no body, or a failure) shows a toast if the fragment still has an activity, hides
 * the progress bar and dismisses the sheet.
 */
package com.dream.cricket.football.beeeessttapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dream.cricket.football.beeeessttapps.api.RetrofitClient2;
import com.dream.cricket.football.beeeessttapps.models.teamimages.TeamImageResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBottomSheetDialog extends BottomSheetDialogFragment {

    ProgressBar progressBar;
    EditText application_name,contest_code,entry_fees,winning_amount,total_team,total_winners;
    /**
     * These are refilled from the fields on each submit tap. They go to the API as plain strings,
     * so fee and count fields are never parsed as numbers here.
     */
    String str_application_name,str_contest_code,str_entry_fees,str_winning_amount,str_total_team,str_total_winners;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_contest_code, container, false);

        progressBar = view.findViewById(R.id.progressBar);
        application_name = view.findViewById(R.id.application_name);
        contest_code = view.findViewById(R.id.contest_code);
        entry_fees = view.findViewById(R.id.entry_fees);
        winning_amount = view.findViewById(R.id.winning_amount);
        total_team = view.findViewById(R.id.total_team);
        total_winners = view.findViewById(R.id.total_winners);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBottomSheetDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is shown before the request starts and is hidden again in all
                // three callback branches.
                progressBar.setVisibility(View.VISIBLE);

                // Trimming means a field holding only spaces is sent as an empty string.
                str_application_name = application_name.getText().toString().trim();
                str_contest_code = contest_code.getText().toString().trim();
                str_entry_fees = entry_fees.getText().toString().trim();
                str_winning_amount = winning_amount.getText().toString().trim();
                str_total_team = total_team.getText().toString().trim();
                str_total_winners = total_winners.getText().toString().trim();

                // enqueue runs the request asynchronously, so onCreateView returns long before
                // either callback fires.
                RetrofitClient2.getInstance().getApi().
                        insertContestCode(str_application_name,str_contest_code,str_entry_fees,
                                str_winning_amount,str_total_team,str_total_winners).
                        enqueue(new Callback<TeamImageResponse>()
                        {
                            @Override
                            public void onResponse(Call<TeamImageResponse> call, Response<TeamImageResponse> response) {

                                    // Retrofit leaves body() null for non-2xx statuses, because it
                                    // puts that payload in errorBody instead, so an error status
                                    // also takes the else branch.
                                    if(response.body()!=null)
                                    {
                                        // getActivity is null once the fragment is detached, for
                                        // example if the sheet was closed before the reply
                                        // arrived. Only the toast is skipped then; hiding the
                                        // progress bar and dismissing still run.
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                        progressBar.setVisibility(View.GONE);
                                        MyBottomSheetDialog.this.dismiss();
                                    }
                                    else
                                    {
                                        // An error status or an empty answer: its HTTP status
                                        // text is shown, and the sheet closes as on failure.
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                                        }
                                        progressBar.setVisibility(View.GONE);
                                        MyBottomSheetDialog.this.dismiss();
                                    }

                            }
                            @Override
                            public void onFailure(Call<TeamImageResponse> call, Throwable t) {
                                // Connection errors, or a body that cannot be converted to
                                // TeamImageResponse, arrive here rather than in onResponse.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                progressBar.setVisibility(View.GONE);
                                MyBottomSheetDialog.this.dismiss();
                            }
                        });
            }
        });

        return view;
    }
}
