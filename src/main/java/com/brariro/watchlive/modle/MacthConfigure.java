/*
 * A read-only mirror of the configure/list answer: code, then data.list, whose entries each carry
 * twelve settings, two ints and ten strings. Nothing here picks the first entry; a caller reading
 * it must index the list itself.
 */
package com.brariro.watchlive.modle;

import java.util.List;

/**
 * Answer of configure/list: the first entry sets the match switch, the promo pictures and texts.
 */
public class MacthConfigure {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list is null when the answer has no list key, so reading its first entry needs both a
         * null check and an empty check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Stored as an int: an absent key leaves it 0, which cannot be told apart from a 0
             * that was sent.
             */
            private int matchSwich;
            private String text;
            private String bigpicture;
            private String invitationCode;
            /**
             * samllouctrue, and floorlmage below with its lowercase l, keep the JSON keys exactly
             * as spelled, because name-based mapping finds values only under these exact keys.
             */
            private String samllouctrue;
            private String wechatNumber;
            private String showText;
            private String floorpage;
            private String floorlmage;
            /**
             * No unit is attached to this number; an absent key reads as 0, like matchSwich.
             */
            private int advertisingTime;
            private String commodityPicture;
            private String commodityInfoPicture;

            public int getMatchSwich() {
                return matchSwich;
            }

            public String getText() {
                return text;
            }

            public String getBigpicture() {
                return bigpicture;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public String getSamllouctrue() {
                return samllouctrue;
            }

            public String getWechatNumber() {
                return wechatNumber;
            }

            public String getShowText() {
                return showText;
            }

            public String getFloorpage() {
                return floorpage;
            }

            public String getFloorlmage() {
                return floorlmage;
            }

            public int getAdvertisingTime() {
                return advertisingTime;
            }

            public String getCommodityPicture() {
                return commodityPicture;
            }

            public String getCommodityInfoPicture() {
                return commodityInfoPicture;
            }
        }
    }
}
