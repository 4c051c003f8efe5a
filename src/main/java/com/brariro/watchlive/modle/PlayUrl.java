/*
 * code sits beside data. data.playurl holds the address, and data is null when the answer has no
 * data object.
 */
package com.brariro.watchlive.modle;

/**
 * Answer of getPlayUrl: code 1 carries the stream address.
 */
public class PlayUrl {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String playurl;

        public String getPlayurl() {
            return playurl;
        }
    }
}
