/*
 * Lists cricket matches as rows with two team images, a versus name, a date and a type, and opens
 * GameDetailActivity with the match's description, team, id and codes when a row is tapped. Image
 * paths from the model begin with a relative ../.. part, which is swapped for a fixed host prefix
 * before Picasso loads them. On each tap, SharedPrefManager.showAd() picks the path. Either an
 * interstitial ad is loaded and the detail screen opens only after that ad is dismissed or fails,
 * or the screen opens at once. Both paths call updateCount(), and only the ad path calls clear()
 * before it.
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
import com.dream.cricket.football.beeeessttapps.models.cricket.Cricket;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CricketAdapter extends RecyclerView.Adapter<CricketAdapter.CricketViewHolder> {

    private Context context;
    private List<Cricket> list;
    /**
     * Loading spinner owned by the caller, hidden as soon as any row binds.
     */
    private SpinKitView progress;

    public CricketAdapter(Context context, SpinKitView progress,List<Cricket> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public CricketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cricket_football_list, parent, false);
        return new CricketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CricketViewHolder holder, int position) {
        final Cricket cricket = list.get(position);
        // String.replace swaps every occurrence of ../.., so a path such as ../../img/a.png gets
        // the host prefix in place of its leading part. A null image value would throw a
        // NullPointerException here.
        String image1Link = cricket.getCrimatImage1().replace("../..", "https://fantasy-host.example/D11Fantasy/");
        String image2Link = cricket.getCrimatImage2().replace("../..", "https://fantasy-host.example/D11Fantasy/");
        // Picasso loads in the background into the CircleImageView. Holders are reused, so each
        // bind starts a new load for the match now at this position.
        Picasso.with(context).load(image1Link).into(holder.image1);
        Picasso.with(context).load(image2Link).into(holder.image2);
        holder.txtVS.setText(cricket.getCrimatVsName());
        holder.txtDate.setText(cricket.getCrimatDate());
        holder.txtType.setText(cricket.getCrimatType());
        // cricket is final, so this listener and the ad callbacks nested in it all read the match
        // bound at this position.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made per tap from SharedPrefManager state, and the football and
                // news adapters make the same calls on it.
                if (SharedPrefManager.getInstance(context).showAd()) {
                    // A new ad object is made for every ad tap, using the unit id from the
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
                            // The ad is a local object kept nowhere else, so it is destroyed here
                            // before the app moves on to the detail screen.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, GameDetailActivity.class)
                                            .putExtra("gameDescription", cricket.getCrimatDescription())
                                            .putExtra("gameTeam", cricket.getCrimatTeam())
                                            .putExtra("gameID", cricket.getCrimatId())
                                            .putExtra("gameCode", cricket.getCrimatCodes())
                            );
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A failed load still opens the detail screen with the same extras, so
                            // an ad error never swallows the tap.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, GameDetailActivity.class)
                                            .putExtra("gameDescription", cricket.getCrimatDescription())
                                            .putExtra("gameTeam", cricket.getCrimatTeam())
                                            .putExtra("gameID", cricket.getCrimatId())
                                            .putExtra("gameCode", cricket.getCrimatCodes())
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

                    // loadAd returns without waiting for the ad. From here on, only the listener
                    // above decides when the detail screen starts.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                    // These run right after the load request, without waiting for any ad callback,
                    // so the stored state changes whether or not the ad ever shows.
                    SharedPrefManager.getInstance(context).clear();
                    SharedPrefManager.getInstance(context).updateCount();

                }else{
                    // The no-ad path counts the tap and opens the detail screen at once, with the
                    // same four extras the ad callbacks send.
                    SharedPrefManager.getInstance(context).updateCount();
                    context.startActivity(
                            new Intent(context, GameDetailActivity.class)
                                    .putExtra("gameDescription", cricket.getCrimatDescription())
                                    .putExtra("gameTeam", cricket.getCrimatTeam())
                                    .putExtra("gameID", cricket.getCrimatId())
                                    .putExtra("gameCode", cricket.getCrimatCodes())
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
     * Looks up the six views of cricket_football_list once, so each bind only sets content and
     * listeners.
     */
    static class CricketViewHolder extends RecyclerView.ViewHolder {

        TextView txtVS;
        TextView txtDate;
        TextView txtType;
        CircleImageView image1;
        CircleImageView image2;
        LinearLayout linearLayout;

        CricketViewHolder(View view) {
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
