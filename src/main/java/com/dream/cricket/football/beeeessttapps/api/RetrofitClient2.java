package com.dream.cricket.football.beeeessttapps.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Second Retrofit client, used by MyBottomSheetDialog to add contest codes. It reads the same
 * "api.base.url" setting as RetrofitClient.
 */
public class RetrofitClient2 {
    private static RetrofitClient2 mInstance;
    private Retrofit retrofit;

    private RetrofitClient2() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", RetrofitClient.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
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
