/*
 * Mutable holder for one match row: the two sides' names and images, status, time, title and
 * stream page URL, all strings that start null. Sports925.get fills it from the scraped page.
 */
package com.brariro.watchlive.match.model;

public class WholeMode {
    /**
     * Package-private, so classes in the model package can read and write the fields without the
     * accessors.
     */
    String liveLeftName;
    String liveRightName;
    /**
     * Sports925 does not set this, so it stays null unless another caller sets it.
     */
    String livestatus;
    String livetime;
    String liveLeftImage;
    String liveRightImage;
    String liveUrl;
    String liveTitle;

    public String getLiveLeftName() {
        return liveLeftName;
    }

    public void setLiveLeftName(String liveLeftName) {
        this.liveLeftName = liveLeftName;
    }

    public String getLiveRightName() {
        return liveRightName;
    }

    public void setLiveRightName(String liveRightName) {
        this.liveRightName = liveRightName;
    }

    public String getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(String livestatus) {
        this.livestatus = livestatus;
    }

    public String getLivetime() {
        return livetime;
    }

    public void setLivetime(String livetime) {
        this.livetime = livetime;
    }

    public String getLiveLeftImage() {
        return liveLeftImage;
    }

    public void setLiveLeftImage(String liveLeftImage) {
        this.liveLeftImage = liveLeftImage;
    }

    public String getLiveRightImage() {
        return liveRightImage;
    }

    public void setLiveRightImage(String liveRightImage) {
        this.liveRightImage = liveRightImage;
    }

    /**
     * Holds the href exactly as scraped, so it may be a relative path.
     */
    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    /**
     * Six fields are printed, and the two names are left out.
     */
    @Override
    public String toString() {
        return "WholeMode{" +
                "livestatus='" + livestatus + '\'' +
                ", livetime='" + livetime + '\'' +
                ", liveLeftImage='" + liveLeftImage + '\'' +
                ", liveRightImage='" + liveRightImage + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                '}';
    }


}
