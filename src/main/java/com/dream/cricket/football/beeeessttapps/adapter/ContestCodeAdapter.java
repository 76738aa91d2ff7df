/*
 * Shows a list of contest codes as RecyclerView rows, each with an app name, prize and fee
 * amounts, winner and team counts, and a button that puts the code on the system clipboard. The
 * caller passes in the list and a progress bar. Each bind reads the list by position and then
 * hides the progress bar.
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.models.contestcode.ContestCode;

import java.util.List;

public class ContestCodeAdapter extends RecyclerView.Adapter<ContestCodeAdapter.ContestCodeViewHolder> {

    /**
     * Used to inflate rows, read string resources, get the clipboard service and show toasts, for
     * the adapter's whole life.
     */
    Context context;
    /**
     * Owned by the caller's screen. With an empty list no row binds, so it stays as the caller
     * left it.
     */
    ProgressBar progressBar;
    /**
     * Only the reference is stored, so later changes the caller makes must be followed by a notify
     * call before the RecyclerView shows them.
     */
    List<ContestCode> list;

    public ContestCodeAdapter(Context context, ProgressBar progressBar,List<ContestCode> list) {
        this.context = context;
        this.progressBar = progressBar;
        this.list = list;
    }

    @NonNull
    @Override
    public ContestCodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_contest_code_display, viewGroup, false);
        return new ContestCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContestCodeViewHolder contestCodeViewHolder, int position) {
        // RecyclerView passes a position below getItemCount(), so get() stays in range as long as
        // the list is not shrunk without a notify call.
        final ContestCode single_contest_code = list.get(position);

        // A fresh listener is set on every bind, so a recycled holder copies the code of the row
        // it now shows, not one it showed before.
        contestCodeViewHolder.btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the app_name string, and only the contest code text is copied.
                ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), single_contest_code.getContestCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Code Copied", Toast.LENGTH_LONG).show();
            }
        });

        contestCodeViewHolder.app_name.setText(single_contest_code.getApplicationName());
        // The prize has a space after the currency sign and the fee does not: 500 shows as "₹ 500"
        // and a fee of 50 as "₹50". The fee text comes from getEntryCode().
        contestCodeViewHolder.winning_amt.setText("₹ "+single_contest_code.getWinningAmount());
        contestCodeViewHolder.entry_fees.setText("₹"+single_contest_code.getEntryCode());
        contestCodeViewHolder.winners.setText(single_contest_code.getTotalWinners());
        contestCodeViewHolder.total_teams.setText(single_contest_code.getTotalTeam());
        contestCodeViewHolder.contest_code.setText(single_contest_code.getContestCode());

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ContestCodeViewHolder extends RecyclerView.ViewHolder{

        TextView app_name, winning_amt, entry_fees, winners, total_teams, contest_code;
        Button btn_copy;

        public ContestCodeViewHolder(@NonNull View itemView) {
            super(itemView);

            app_name = itemView.findViewById(R.id.app_name);
            winning_amt = itemView.findViewById(R.id.winning_amt);
            entry_fees = itemView.findViewById(R.id.entry_fees);
            winners = itemView.findViewById(R.id.winners);
            total_teams = itemView.findViewById(R.id.total_teams);
            contest_code = itemView.findViewById(R.id.contest_code);
            btn_copy = itemView.findViewById(R.id.btn_copy);
        }
    }
}
