/*
 * Gson target for the news reply's "news" array.
 */
package com.dream.cricket.football.beeeessttapps.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response wrapping the news list.
 */
public class NewsResponse {
    /**
     * Stays null when the key is absent; callers must check.
     */
    @SerializedName("news")
    @Expose
    private List<News> news = null;

    public List<News> getNews() {
        return news;
    }
}
