/*
 * Wraps a Gson-parsed reply that carries an error value and a list of Cricket entries under the
 * "cricket" key.
 */
package com.dream.cricket.football.beeeessttapps.models.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketResponse {
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Stays null when the reply has no "cricket" key, so callers must check it before iterating.
     */
    @SerializedName("cricket")
    @Expose
    private List<Cricket> cricket = null;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<Cricket> getCricket() {
        return cricket;
    }

    public void setCricket(List<Cricket> cricket) {
        this.cricket = cricket;
    }

}
