package com.brariro.watchlive.model;

import java.util.List;

/**
 * Answer of the film API: films or series. description holds a DescBean and playUrl a PlayUrlBean,
 * both as JSON text.
 */
public class OnlinePlayInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String poster;
        private String description;
        private String playUrl;

        public String getTitle() {
            return title;
        }

        public String getPoster() {
            return poster;
        }

        public String getDescription() {
            return description;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }
}
