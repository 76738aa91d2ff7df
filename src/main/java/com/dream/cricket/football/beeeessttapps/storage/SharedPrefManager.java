/*
 * Keeps a counter named COUNT in the private "DREAM_TEAM_APP" preferences file through a lazily
 * created singleton. Callers bump the counter with updateCount, ask showAd whether it is exactly
 * 1, and reset it with clear.
 */
package com.dream.cricket.football.beeeessttapps.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    private static final String SHARED_PREF_NAME = "DREAM_TEAM_APP";

    private static SharedPrefManager mInstance;
    private Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * The first context passed is kept for the life of the process, and later calls ignore their
     * argument.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    public void updateCount() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key reads as 0, so the first call stores 1.
        editor.putInt("COUNT", sharedPreferences.getInt("COUNT", 0) + 1);
        editor.apply();
    }

    public boolean showAd() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns true only at a count of 1, that is after the first updateCount. It is false from
        // 2 on, and false again after clear until the next update.
        return sharedPreferences.getInt("COUNT", 0) == 1;
    }

    public void clear() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
}
