/*
 * Gson target for the football list reply, holding its "football" array.
 */
package com.dream.cricket.football.beeeessttapps.models.football;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response wrapping the football list.
 */
public class FootballResponse {
    /**
     * Left null when the JSON has no "football" key, so callers must check for it.
     */
    @SerializedName("football")
    @Expose
    private List<Football> football = null;

    public List<Football> getFootball() {
        return football;
    }
}
