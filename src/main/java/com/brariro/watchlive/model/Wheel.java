/*
 * Same nesting as the other list answers: code, then data.list of slides. Each slide has an image,
 * a titile, a watch value and the newAdvertisement switch, read through getters only.
 */
package com.brariro.watchlive.model;

import java.util.List;

/**
 * Answer of appwheel: banner slides. newAdvertisement says what a tap does (0 play, 1 web page,
 * 2 WeChat mini program).
 */
public class Wheel {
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
            /**
             * Kept as an int: when the key is absent the field stays 0, the same value as the play
             * case.
             */
            private int newAdvertisement;
            private String watch;
            private String image;
            private String titile;

            public int getNewAdvertisement() {
                return newAdvertisement;
            }

            public String getWatch() {
                return watch;
            }

            public String getImage() {
                return image;
            }

            public String getTitile() {
                return titile;
            }
        }
    }
}
