/*
 * Holds one team banner entry parsed by Gson: a name, an image value and a crimat id, all as
 * Strings with plain accessors.
 */
package com.dream.cricket.football.beeeessttapps.models.teamimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CricketTeamBanner {
    /**
     * This id is text, so comparing it with other ids needs equals rather than == or a numeric
     * order.
     */
    @SerializedName("team_ban_crimat_id")
    @Expose
    private String teamBanCrimatId;

    @SerializedName("team_ban_images")
    @Expose
    private String teamBanImages;

    @SerializedName("team_ban_name")
    @Expose
    private String teamBanName;

    public String getTeamBanCrimatId() {
        return teamBanCrimatId;
    }

    public void setTeamBanCrimatId(String teamBanCrimatId) {
        this.teamBanCrimatId = teamBanCrimatId;
    }

    public String getTeamBanImages() {
        return teamBanImages;
    }

    public void setTeamBanImages(String teamBanImages) {
        this.teamBanImages = teamBanImages;
    }

    public String getTeamBanName() {
        return teamBanName;
    }

    public void setTeamBanName(String teamBanName) {
        this.teamBanName = teamBanName;
    }

}
