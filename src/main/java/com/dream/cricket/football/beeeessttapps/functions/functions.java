package com.dream.cricket.football.beeeessttapps.functions;

import android.app.Activity;
import android.widget.LinearLayout;

import com.dream.cricket.football.beeeessttapps.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Helpers shared by the detail screens.
 */
public class functions {

    /**
     * Puts a banner ad into adContainer and starts loading it.
     */
    public static void showBannerAd(Activity activity, LinearLayout adContainer) {
        AdView adView = new AdView(activity, activity.getString(R.string.banner_ad_unit), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }
}
