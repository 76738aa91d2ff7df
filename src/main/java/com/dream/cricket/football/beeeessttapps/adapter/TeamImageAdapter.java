/*
 * Shows team banners for one game. Each banner whose match id equals gameID is shown with its
 * image and name inside padded, spaced cards. Every other banner becomes a hidden, margin-free
 * row. The item count covers the whole list, so hidden rows still take positions.
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.models.teamimages.CricketTeamBanner;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamImageAdapter extends RecyclerView.Adapter<TeamImageAdapter.TeamImageViewHolder> {

    private Context context;
    private List<CricketTeamBanner> list;
    /**
     * Compared with equals() on every bind, so it must not be null.
     */
    private String gameID;

    public TeamImageAdapter(Context context, List<CricketTeamBanner> list, String gameID) {
        this.context = context;
        this.list = list;
        this.gameID = gameID;
    }

    @NonNull
    @Override
    public TeamImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while Picasso loads with the stored context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_image_layout, parent, false);
        return new TeamImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamImageViewHolder holder, int position) {
        CricketTeamBanner banner = list.get(position);
        // gameID is the receiver of equals(), so a null banner id simply counts as no match.
        if (gameID.equals(banner.getTeamBanCrimatId())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
            // setMargins takes pixels, so these are 10 pixels per side whatever the screen
            // density. requestLayout then applies the change.
            params.setMargins(10,10,10,10);
            holder.cardView.requestLayout();
            // The casts assume the parent layouts give both views margin-aware params. Any other
            // params type would throw ClassCastException.
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) holder.linearLayout.getLayoutParams();
            params1.setMargins(7,7,7,7);
            holder.innerLinearLayout.setPadding(20,20,20,20);
            holder.linearLayout.setVisibility(View.VISIBLE);
            // Same rewrite as the match lists: ../.. becomes the host prefix before Picasso loads
            // the banner.
            String imageLink=banner.getTeamBanImages().replace("../..", "https://fantasy-host.example/D11Fantasy/");
            Picasso.with(context).load(imageLink).into(holder.imageView);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(banner.getTeamBanName());
        } else {
            // A recycled holder may still show an earlier matching banner: back to the layout's
            // hidden, margin-free state.
            ((ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams()).setMargins(0,0,0,0);
            holder.cardView.requestLayout();
            holder.linearLayout.setVisibility(View.GONE);
            holder.textView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TeamImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        LinearLayout linearLayout;
        LinearLayout innerLinearLayout;
        CardView cardView;

        TeamImageViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super(view), so these lookups search the
            // inflated team_image_layout row.
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            innerLinearLayout = itemView.findViewById(R.id.innerLinearLayout);
            cardView = itemView.findViewById(R.id.crd);
        }
    }
}
