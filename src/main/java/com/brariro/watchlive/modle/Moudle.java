/*
 * A mirror of a two-level answer. data.list holds modules, each a title with its own nested list
 * of recommendations. Each recommendation holds four strings: titile, image, watch and type. There
 * are only getters, so all contents come from parsing.
 */
package com.brariro.watchlive.modle;

import java.util.List;

/**
 * Answer of applist: home modules, each with its titled recommendations.
 */
public class Moudle {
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
            private String moduletitle;
            /**
             * This nested list can be null or empty regardless of its module, so a module may
             * arrive with a title and nothing under it.
             */
            private List<LitemallRecommendsBean> litemallRecommends;

            public String getModuletitle() {
                return moduletitle;
            }

            public List<LitemallRecommendsBean> getLitemallRecommends() {
                return litemallRecommends;
            }

            public static class LitemallRecommendsBean {
                /**
                 * titile matches the JSON key as spelled, as in the other list answers; renaming
                 * it would leave it null.
                 */
                private String titile;
                private String image;
                private String watch;
                private String type;

                public String getTitile() {
                    return titile;
                }

                public String getImage() {
                    return image;
                }

                public String getWatch() {
                    return watch;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
