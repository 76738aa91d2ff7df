/*
 * Lists news items as rows with an image, a long and a short description, and opens NewsActivity
 * for the tapped item. The image path's ../.. part is rewritten to a fixed host prefix. The
 * rewritten link is both loaded by Picasso and passed to NewsActivity, so the detail screen
 * receives an absolute URL. On a tap, SharedPrefManager.showAd() chooses between loading an
 * interstitial first, which opens NewsActivity once it is dismissed or fails, and opening
 * NewsActivity at once. Both paths call updateCount().
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.activities.NewsActivity;
import com.dream.cricket.football.beeeessttapps.models.news.News;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private Context context;
    private List<News> list;
    /**
     * Caller's spinner, hidden once any row binds.
     */
    private SpinKitView progress;

    public NewsAdapter(Context context, SpinKitView progress, List<News> list) {
        this.context = context;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_list, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        final News news = list.get(position);
        // Kept final so the click handler and ad callbacks send NewsActivity the already rewritten
        // URL. A null image path would throw here.
        final String imageLink = news.getNewdetImages().replace("../..", "https://fantasy-host.example/D11Fantasy/");
        Picasso.with(context).load(imageLink).into(holder.image);
        // The long description goes to mainDesc and the short one to desc. Both are sent to
        // NewsActivity again under separate keys.
        holder.mainDesc.setText(news.getNewdetLongDes());
        holder.desc.setText(news.getNewdetShortDes());
        // news is final so every callback below reads the item bound at this position, even after
        // the holder is reused.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided per tap from SharedPrefManager state shared with the cricket and
                // football adapters.
                if (SharedPrefManager.getInstance(context).showAd()) {
                    // A fresh ad object for this tap, with the unit id from the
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
                            // The local ad is released before NewsActivity starts, since nothing
                            // else holds it.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, NewsActivity.class)
                                            .putExtra("imageLink", imageLink)
                                            .putExtra("longDescription", news.getNewdetLongDes())
                                            .putExtra("shortDescription", news.getNewdetShortDes())
                            );
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A load error still opens NewsActivity with the same three extras.
                            interstitialAd.destroy();
                            context.startActivity(
                                    new Intent(context, NewsActivity.class)
                                            .putExtra("imageLink", imageLink)
                                            .putExtra("longDescription", news.getNewdetLongDes())
                                            .putExtra("shortDescription", news.getNewdetShortDes())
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

                    // Returns without waiting for the ad. NewsActivity starts only from the
                    // dismiss or error callback on this path.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                    // Runs right after the load request, independent of whether the ad later
                    // shows.
                    SharedPrefManager.getInstance(context).clear();
                    SharedPrefManager.getInstance(context).updateCount();

                }else{
                    // The tap is counted, then NewsActivity opens immediately with the same
                    // extras.
                    SharedPrefManager.getInstance(context).updateCount();
                    context.startActivity(
                            new Intent(context, NewsActivity.class)
                                    .putExtra("imageLink", imageLink)
                                    .putExtra("longDescription", news.getNewdetLongDes())
                                    .putExtra("shortDescription", news.getNewdetShortDes())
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
     * Holds the four news_list views looked up once per inflated row.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {

        TextView mainDesc;
        TextView desc;
        ImageView image;
        LinearLayout linearLayout;

        NewsViewHolder(View view) {
            super(view);
            mainDesc = view.findViewById(R.id.mainDesc);
            desc = view.findViewById(R.id.desc);
            image = view.findViewById(R.id.image);
            linearLayout = view.findViewById(R.id.linearLayout);
        }
    }
}
