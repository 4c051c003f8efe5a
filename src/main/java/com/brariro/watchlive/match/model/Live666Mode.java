/*
 * A mutable holder of three strings, each read and written through its own accessor pair. toString
 * prints all three quoted, e.g. Live666Mode{title='a', imageUrl='b', liveUrl='c'}.
 */
package com.brariro.watchlive.match.model;

/**
 * One crawled live or video card: its title, picture and the page it opens.
 */
public class Live666Mode {
    /**
     * These fields are package-private, so classes in this package can set them directly as well
     * as through the setters.
     */
    String title;
    String imageUrl;
    String liveUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    @Override
    public String toString() {
        return "Live666Mode{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                '}';
    }
}
