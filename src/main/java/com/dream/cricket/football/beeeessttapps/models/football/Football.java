/*
 * Models one football entry from JSON, with Gson filling each String field from its
 * @SerializedName key. It uses the same crimat_-prefixed keys as Cricket, so a payload of that
 * shape can be parsed into either class. The two share no supertype, though, so code that handles
 * both must treat them separately. No validation or conversion happens: getters return the parsed
 * text, or null for a missing key.
 */
package com.dream.cricket.football.beeeessttapps.models.football;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Football {
    /**
     * Ids arrive as strings, so comparing two entries by id is a string comparison, in which "10"
     * sorts before "9".
     */
    @SerializedName("crimat_id")
    @Expose
    private String crimatId;

    @SerializedName("crimat_category_name")
    @Expose
    private String crimatCategoryName;

    @SerializedName("crimat_vs_name")
    @Expose
    private String crimatVsName;

    /**
     * Raw date text with no enforced format, so parsing and any timezone handling belong to the
     * caller.
     */
    @SerializedName("crimat_date")
    @Expose
    private String crimatDate;

    @SerializedName("crimat_type")
    @Expose
    private String crimatType;

    @SerializedName("crimat_image_1")
    @Expose
    private String crimatImage1;

    @SerializedName("crimat_image_2")
    @Expose
    private String crimatImage2;

    @SerializedName("crimat_description")
    @Expose
    private String crimatDescription;

    /**
     * Like the team and polls fields, this is a single string, and any structure inside it is
     * interpreted elsewhere.
     */
    @SerializedName("crimat_codes")
    @Expose
    private String crimatCodes;

    @SerializedName("crimat_team")
    @Expose
    private String crimatTeam;

    @SerializedName("crimat_polls")
    @Expose
    private String crimatPolls;

    /**
     * The accessors do no null handling, so a caller feeding these values into views should guard
     * against absent keys.
     */
    public String getCrimatId() {
        return crimatId;
    }

    public void setCrimatId(String crimatId) {
        this.crimatId = crimatId;
    }

    public String getCrimatCategoryName() {
        return crimatCategoryName;
    }

    public void setCrimatCategoryName(String crimatCategoryName) {
        this.crimatCategoryName = crimatCategoryName;
    }

    public String getCrimatVsName() {
        return crimatVsName;
    }

    public void setCrimatVsName(String crimatVsName) {
        this.crimatVsName = crimatVsName;
    }

    public String getCrimatDate() {
        return crimatDate;
    }

    public void setCrimatDate(String crimatDate) {
        this.crimatDate = crimatDate;
    }

    public String getCrimatType() {
        return crimatType;
    }

    public void setCrimatType(String crimatType) {
        this.crimatType = crimatType;
    }

    public String getCrimatImage1() {
        return crimatImage1;
    }

    public void setCrimatImage1(String crimatImage1) {
        this.crimatImage1 = crimatImage1;
    }

    public String getCrimatImage2() {
        return crimatImage2;
    }

    public void setCrimatImage2(String crimatImage2) {
        this.crimatImage2 = crimatImage2;
    }

    public String getCrimatDescription() {
        return crimatDescription;
    }

    public void setCrimatDescription(String crimatDescription) {
        this.crimatDescription = crimatDescription;
    }

    public String getCrimatCodes() {
        return crimatCodes;
    }

    public void setCrimatCodes(String crimatCodes) {
        this.crimatCodes = crimatCodes;
    }

    public String getCrimatTeam() {
        return crimatTeam;
    }

    public void setCrimatTeam(String crimatTeam) {
        this.crimatTeam = crimatTeam;
    }

    public String getCrimatPolls() {
        return crimatPolls;
    }

    public void setCrimatPolls(String crimatPolls) {
        this.crimatPolls = crimatPolls;
    }

}
