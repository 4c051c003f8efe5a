/*
 * code plus data.list, where each entry carries three strings: image, analysisUrl and
 * analysisAddress. The class offers only getters, so its values come from parsing.
 */
package com.brariro.watchlive.modle;

import java.util.List;

/**
 * Answer of viplist: VIP entries with their picture, site and analysis address.
 */
public class AppVip {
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
             * Fields are matched to JSON keys by name; a key missing from the answer leaves its
             * field null.
             */
            private String image;
            private String analysisUrl;
            private String analysisAddress;

            public String getImage() {
                return image;
            }

            public String getAnalysisUrl() {
                return analysisUrl;
            }

            public String getAnalysisAddress() {
                return analysisAddress;
            }
        }
    }
}
