package com.brariro.watchlive.modle;

import java.util.List;

/**
 * Answer of heard/list: header name and value pairs, stored and sent with every request. An entry
 * named after the app's version name carries its flags, and "postUrl" the share address.
 */
public class MacthHeard {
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
            private String heard;
            private String value;

            public String getHeard() {
                return heard;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
