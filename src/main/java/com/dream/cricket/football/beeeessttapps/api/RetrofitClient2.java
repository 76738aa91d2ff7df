package com.dream.cricket.football.beeeessttapps.api;

import retrofit2.Retrofit;

/**
 * Second Retrofit client, used by MyBottomSheetDialog to add contest codes. It reads the same
 * "api.base.url" setting as RetrofitClient.
 */
public class RetrofitClient2 {
    private static RetrofitClient2 mInstance;
    private Retrofit retrofit;

    private RetrofitClient2() {
        retrofit = RetrofitClient.build();
    }

    public static synchronized RetrofitClient2 getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient2();
        }
        return mInstance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
