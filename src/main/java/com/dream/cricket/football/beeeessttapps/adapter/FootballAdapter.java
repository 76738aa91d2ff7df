/*
 * Lists football matches in the same row layout the cricket list uses: two team images, a versus
 * name, a date and a type. Tapping a row opens GameDetailActivity with the match's description,
 * team, id and codes. Relative ../.. image paths are rewritten to a fixed host prefix before
 * Picasso fetches them. On each tap, SharedPrefManager.showAd() decides the path. Either an
 * interstitial ad is loaded and the detail screen waits for that ad to be dismissed or to fail, or
 * the screen opens straight away. Both paths call updateCount(), and the ad path calls clear()
 * first.
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.activities.GameDetailActivity;
import com.dream.cricket.football.beeeessttapps.models.football.Football;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FootballAdapter extends RecyclerView.Adapter<FootballAdapter.FootballViewHolder> {

    private Context context;
    private List<Football> list;
    /**
     * Spinner supplied by the caller. Any bind hides it, and with an empty list it is never
     * touched.
     */
    private SpinKitView progress;

    public FootballAdapter(Context context, SpinKitView progress, List<Football> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public FootballViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the cricket_football_list layout, so the view ids below match those in
        // CricketAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.cricket_football_list, parent, false);
        return new FootballViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FootballViewHolder holder, int position) {
        final Football football = list.get(position);
        // Every ../.. in the stored path is replaced with the host prefix, giving an absolute URL
        // Picasso can load. A null path would throw here.
        String image1Link = football.getCrimatImage1().replace("../..", "https://fantasy-host.example/D11Fantasy/");
        String image2Link = football.getCrimatImage2().replace("../..", "https://fantasy-host.example/D11Fantasy/");
        // Each bind starts a new asynchronous load into the reused CircleImageView for the match
        // now at this position.
        Picasso.with(context).load(image1Link).into(holder.image1);
        Picasso.with(context).load(image2Link).into(holder.image2);
        holder.txtVS.setText(football.getCrimatVsName());
        holder.txtDate.setText(football.getCrimatDate());
        holder.txtType.setText(football.getCrimatType());
        // football is final, so the listener and every ad callback inside it read the same match
        // object bound here.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Evaluated on every tap, against SharedPrefManager state that the cricket and
                // news adapters also read and update.
                if (SharedPrefManager.getInstance(context).showAd()) {
                    // Each tap that shows an ad builds its own ad object from the
                    // interstitial_ad_unit string resource.
                    InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_ad_unit));

// Create the interstitial unit with a listener
// The listener will receive callbacks to notify you of state changes to the ad.
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The ad is referenced only by this local, so it is destroyed before
                            // the detail screen starts.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, GameDetailActivity.class)
                                            .putExtra("gameDescription", football.getCrimatDescription())
                                            .putExtra("gameTeam", football.getCrimatTeam())
                                            .putExtra("gameID", football.getCrimatId())
                                            .putExtra("gameCode", football.getCrimatCodes())
                            );
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // On a failed load the detail screen still opens with the same four
                            // extras, so the user's tap is honoured.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, GameDetailActivity.class)
                                            .putExtra("gameDescription", football.getCrimatDescription())
                                            .putExtra("gameTeam", football.getCrimatTeam())
                                            .putExtra("gameID", football.getCrimatId())
                                            .putExtra("gameCode", football.getCrimatCodes())
                            );
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

                    // The load request returns without waiting for the ad. Showing the ad and
                    // opening the screen happen later in the listener callbacks.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                    // Called straight after the load is requested, not after the ad closes, so
                    // this runs even if the ad never appears.
                    SharedPrefManager.getInstance(context).clear();
                    SharedPrefManager.getInstance(context).updateCount();

                }else{
                    // The tap is counted here too, then the detail screen starts at once with the
                    // extras the ad path uses.
                    SharedPrefManager.getInstance(context).updateCount();
                    context.startActivity(
                            new Intent(context, GameDetailActivity.class)
                                    .putExtra("gameDescription", football.getCrimatDescription())
                                    .putExtra("gameTeam", football.getCrimatTeam())
                                    .putExtra("gameID", football.getCrimatId())
                                    .putExtra("gameCode", football.getCrimatCodes())
                    );
                }
            }
        });
        progress.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six row views from cricket_football_list so binds only fill them.
     */
    static class FootballViewHolder extends RecyclerView.ViewHolder {

        TextView txtVS;
        TextView txtDate;
        TextView txtType;
        CircleImageView image1;
        CircleImageView image2;
        LinearLayout linearLayout;

        FootballViewHolder(View view) {
            super(view);
            txtVS = view.findViewById(R.id.txtVS);
            txtDate = view.findViewById(R.id.txtDate);
            txtType = view.findViewById(R.id.txtType);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            linearLayout = view.findViewById(R.id.linearLayout);
        }
    }
}
