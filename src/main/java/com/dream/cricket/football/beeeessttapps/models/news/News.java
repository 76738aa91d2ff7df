/*
 * Holds one news item parsed by Gson from the newdet_-prefixed keys: an id, an image value, and
 * short and long text, all kept as Strings with plain accessors.
 */
package com.dream.cricket.football.beeeessttapps.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News {
    @SerializedName("newdet_id")
    @Expose
    private String newdetId;

    /**
     * Held as one string, so if the feed packs several images into it, splitting them is up to the
     * caller.
     */
    @SerializedName("newdet_images")
    @Expose
    private String newdetImages;

    @SerializedName("newdet_short_des")
    @Expose
    private String newdetShortDes;

    /**
     * An absent key leaves this null, so the long text should not be assumed present whenever the
     * short text is.
     */
    @SerializedName("newdet_long_des")
    @Expose
    private String newdetLongDes;

    public String getNewdetId() {
        return newdetId;
    }

    public void setNewdetId(String newdetId) {
        this.newdetId = newdetId;
    }

    public String getNewdetImages() {
        return newdetImages;
    }

    public void setNewdetImages(String newdetImages) {
        this.newdetImages = newdetImages;
    }

    public String getNewdetShortDes() {
        return newdetShortDes;
    }

    public void setNewdetShortDes(String newdetShortDes) {
        this.newdetShortDes = newdetShortDes;
    }

    public String getNewdetLongDes() {
        return newdetLongDes;
    }

    public void setNewdetLongDes(String newdetLongDes) {
        this.newdetLongDes = newdetLongDes;
    }

}
