package com.brariro.watchlive.model;

import java.util.List;

/**
 * Answer of sharl/list: the share address is in the first entry.
 */
public class postUrl {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String sharurl;

            public String getSharurl() {
                return sharurl;
            }
        }
    }
}
