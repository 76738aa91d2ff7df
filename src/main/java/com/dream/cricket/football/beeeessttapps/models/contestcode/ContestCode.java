/*
 * Holds one contest-code record that Gson parses from JSON. Each field is bound to a snake_case
 * key through @SerializedName and is read or replaced through plain getters and setters. Every
 * value is kept as a String, including the amount, the team and winner counts and the date. Any
 * numeric or date parsing is left to the caller.
 */
package com.dream.cricket.football.beeeessttapps.models.contestcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields whose keys are missing from the JSON stay null, so callers should expect null from any
 * getter.
 */
public class ContestCode {
    @SerializedName("entry_code")
    @Expose
    private String entryCode;

    @SerializedName("contest_code")
    @Expose
    private String contestCode;

    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;

    @SerializedName("total_team")
    @Expose
    private String totalTeam;

    @SerializedName("total_winners")
    @Expose
    private String totalWinners;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("sr")
    @Expose
    private String sr;

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    /**
     * Declared after the sr accessors, but Gson binds it by its key like the others, so field
     * order has no effect on parsing.
     */
    @SerializedName("application_name")
    @Expose
    private String applicationName;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getContestCode() {
        return contestCode;
    }

    public void setContestCode(String contestCode) {
        this.contestCode = contestCode;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getTotalTeam() {
        return totalTeam;
    }

    public void setTotalTeam(String totalTeam) {
        this.totalTeam = totalTeam;
    }

    public String getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(String totalWinners) {
        this.totalWinners = totalWinners;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
