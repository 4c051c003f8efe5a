package com.brariro.watchlive.match;

/**
 * Answer of getRePlayUrl and getPlayUrl for replays: the replay stream address.
 */
public class Repaly {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String replayurl;

        public String getReplayurl() {
            return replayurl;
        }
    }
}
