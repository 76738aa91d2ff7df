package com.dream.cricket.football.beeeessttapps.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide Retrofit client for Api. The base URL comes from the "api.base.url" setting (a
 * system property), so a run can point the app at another server; the production address is the
 * default.
 */
public class RetrofitClient {
    private static final String BASE_URL = "https://fantasy-host.example/D11Fantasy/";

    private static RetrofitClient mInstance;
    private Retrofit retrofit;

    private RetrofitClient() {
        retrofit = build();
    }

    /**
     * Builds a Retrofit instance on the "api.base.url" setting; RetrofitClient2 uses it too.
     */
    static Retrofit build() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
