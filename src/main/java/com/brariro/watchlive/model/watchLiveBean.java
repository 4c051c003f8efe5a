package com.brariro.watchlive.model;

/**
 * One entry of the list that SeePlayerActivity fetches: a stream link.
 */
public class watchLiveBean {
    private String link;

    public String getLink() {
        return link;
    }
}
