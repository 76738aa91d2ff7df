package com.dream.cricket.football.beeeessttapps.models.teamimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server answer with a message and, for the team banner request, the banners of one match.
 */
public class TeamImageResponse {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("cricket_team_banner")
    @Expose
    private List<CricketTeamBanner> cricketTeamBanner = null;

    public String getMessage() {
        return message;
    }

    public List<CricketTeamBanner> getCricketTeamBanner() {
        return cricketTeamBanner;
    }
}
