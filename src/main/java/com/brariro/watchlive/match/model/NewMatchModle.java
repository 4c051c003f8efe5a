package com.brariro.watchlive.match.model;

import java.util.List;

/**
 * Answer of item/list: the match rows of one module. A row has NewChildMatchModle's fields, and
 * its matchType picks one of MultipleItemQuickAdapter's three layouts.
 */
public class NewMatchModle {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends NewChildMatchModle {
            @Override
            public int getItemType() {
                return getMatchType();
            }

            public static class AppMatchItemContentsBean extends NewChildMatchModle.AppMatchItemContentsBean {
            }

            public static class AppMatchItemLivesBean extends NewChildMatchModle.AppMatchItemLivesBean {
                private String livetitle;

                public String getLivetitle() {
                    return livetitle;
                }
            }
        }
    }
}
