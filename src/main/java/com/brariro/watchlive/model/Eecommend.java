/*
 * The read-only shape of a JSON answer: code at the top, then a data object holding the entry
 * list. It has no setters or constructors, so values arrive only by reflection, as Gson does it.
 */
package com.brariro.watchlive.model;

import java.util.List;

/**
 * Answer of recommend/list: recommended streams.
 */
public class Eecommend {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String image;
            /**
             * titile keeps the JSON key's exact spelling; a parser that matches by field name
             * would leave it null after a rename.
             */
            private String titile;
            private String type;
            private String watch;

            public String getImage() {
                return image;
            }

            public String getTitile() {
                return titile;
            }

            public String getType() {
                return type;
            }

            public String getWatch() {
                return watch;
            }
        }
    }
}
