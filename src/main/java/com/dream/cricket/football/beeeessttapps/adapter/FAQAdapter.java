/*
 * Shows questions with collapsible answers from two parallel string arrays. Tapping a question's
 * card shows its answer if hidden and hides it if shown.
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQViewHolder>{

    private Context context;
    private String[] title;
    private String[] desc;
    /**
     * One value shared by all rows, but each click first overwrites it from the tapped row's
     * visibility, so no row depends on another's value.
     */
    private int num = 0;

    public FAQAdapter(Context context, String[] title, String[] desc) {
        this.context = context;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public FAQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.faq_list, parent, false);
        return new FAQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FAQViewHolder viewHolder, int position) {
        // title and desc are read at the same index, and title sets the count, so desc must be at
        // least as long as title.
        viewHolder.qus.setText(title[position]);
        viewHolder.ans.setText(desc[position]);
        // Every bind collapses the answer, so a recycled row never keeps another question's open
        // state. An answer scrolled out and back in also comes back collapsed.
        viewHolder.ans.setVisibility(View.GONE);

        viewHolder.crd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State comes from the view: VISIBLE gives 1, which hides the answer, and any
                // other visibility gives 0, which shows it.
                num = viewHolder.ans.getVisibility() == View.VISIBLE ? 1 : 0;
                if (num==0){
                    viewHolder.ans.setVisibility(View.VISIBLE);
                    num=1;
                }else if (num==1){
                    viewHolder.ans.setVisibility(View.GONE);
                    num=0;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return title.length;
    }

    static class FAQViewHolder extends RecyclerView.ViewHolder {

        TextView qus;
        TextView ans;
        CardView crd;

        FAQViewHolder(View view) {
            super(view);
            crd = view.findViewById(R.id.crd);
            qus = view.findViewById(R.id.qus);
            ans = view.findViewById(R.id.ans);
        }
    }
}
