package com.dream.cricket.football.beeeessttapps.models.contestcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response of the contest code list: the server's message and the codes.
 */
public class ContestCodeDetails {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("contest_codes")
    @Expose
    private List<ContestCode> contestCodes = null;

    public String getMessage() {
        return message;
    }

    public List<ContestCode> getContestCodes() {
        return contestCodes;
    }
}
