/*
 * Models one JSON reply as plain Java objects, filled in by Gson through reflection and then read
 * through getters; no method holds any logic. The top level carries an integer status, a message
 * and a data section. The data section pairs a fixed set of digit-named integer keys
 * (DateListBean) with an array of match records (MatchListBean). Gson matches JSON member names to
 * field names, or to the @SerializedName value where one is given, so renaming a field or
 * annotation changes what is read. Absent members leave int fields at 0 and object or list fields
 * at null, and nothing here checks for either.
 */
package com.brariro.watchlive.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object handed to Gson as the target type; it has no declared constructor, so the implicit
 * no-argument one is what Gson calls before assigning fields.
 */
public class MatchReplayList {

    /**
     * Read from the JSON member "code"; being a primitive, it stays 0 when the member is missing
     * or null, so a reply without "code" looks the same as one that sends 0.
     */
    private int code;
    /**
     * Read from "msg"; null when the member is absent or JSON null, so callers that display it
     * must check before use.
     */
    private String msg;
    /**
     * Nested section read from "data"; stays null when the reply omits it or sends null, and every
     * nested getter below is then unreachable without a null check first.
     */
    private DataBean data;

    /**
     * Returns the raw number as parsed; this class applies no meaning to particular values, so any
     * success or failure test belongs to the caller.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Hands back the same DataBean instance held here, so changes made through its setters are
     * visible through this object afterwards.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it has no hidden reference to an enclosing MatchReplayList and Gson
     * can create it on its own from the "data" object.
     */
    public static class DataBean {
        /**
         * Mapped from the "dateList" JSON object. It is a bean with one field per known key, not a
         * Map, so only keys that have a matching field are kept.
         */
        private DateListBean dateList;
        /**
         * Mapped from the "matchList" JSON array; Gson reads the element type from the generic
         * signature and builds each entry as a MatchListBean. It stays null when the member is
         * missing and becomes an empty list for [], so callers must tell these two cases apart.
         */
        private List<MatchListBean> matchList;

        /**
         * Returns the stored bean directly; null when the reply had no "dateList" member.
         */
        public DateListBean getDateList() {
            return dateList;
        }

        public void setDateList(DateListBean dateList) {
            this.dateList = dateList;
        }

        /**
         * Returns the list object itself rather than a copy, so adding, removing or reordering
         * entries through the result changes this DataBean. Entries keep the order of the JSON
         * array.
         */
        public List<MatchListBean> getMatchList() {
            return matchList;
        }

        /**
         * Stores the given reference as-is; later changes to the caller's list show up here, and
         * passing null clears the matches.
         */
        public void setMatchList(List<MatchListBean> matchList) {
            this.matchList = matchList;
        }

        public static class DateListBean {
            // Integer values keyed by date strings (yyyyMMdd) in the JSON.

            @SerializedName("20181101")
            private int date20181101;
            /**
             * Same pattern as every field below: the annotation string is the exact JSON member
             * name, and the field name only needs to be a legal, unique identifier. Changing the
             * string changes which key is read.
             */
            @SerializedName("20181102")
            private int date20181102;
            @SerializedName("20181103")
            private int date20181103;
            @SerializedName("20181104")
            private int date20181104;
            @SerializedName("20181105")
            private int date20181105;
            @SerializedName("20181106")
            private int date20181106;
            @SerializedName("20181107")
            private int date20181107;
            @SerializedName("20181108")
            private int date20181108;
            @SerializedName("20181109")
            private int date20181109;
            @SerializedName("20181110")
            private int date20181110;
            @SerializedName("20181111")
            private int date20181111;
            @SerializedName("20181112")
            private int date20181112;
            @SerializedName("20181113")
            private int date20181113;
            @SerializedName("20181114")
            private int date20181114;
            @SerializedName("20181115")
            private int date20181115;
            @SerializedName("20181116")
            private int date20181116;
            @SerializedName("20181117")
            private int date20181117;
            @SerializedName("20181118")
            private int date20181118;
            @SerializedName("20181119")
            private int date20181119;
            @SerializedName("20181120")
            private int date20181120;
            @SerializedName("20181121")
            private int date20181121;
            @SerializedName("20181122")
            private int date20181122;
            @SerializedName("20181123")
            private int date20181123;
            @SerializedName("20181124")
            private int date20181124;
            @SerializedName("20181125")
            private int date20181125;
            @SerializedName("20181126")
            private int date20181126;
            @SerializedName("20181127")
            private int date20181127;
            @SerializedName("20181128")
            private int date20181128;
            @SerializedName("20181129")
            private int date20181129;
            @SerializedName("20181130")
            private int date20181130;
            @SerializedName("20181201")
            private int date20181201;
            @SerializedName("20181202")
            private int date20181202;
            @SerializedName("20181203")
            private int date20181203;
            @SerializedName("20181204")
            private int date20181204;
            @SerializedName("20181205")
            private int date20181205;
            @SerializedName("20181206")
            private int date20181206;
            @SerializedName("20181207")
            private int date20181207;
            @SerializedName("20181208")
            private int date20181208;
            @SerializedName("20181209")
            private int date20181209;
            @SerializedName("20181210")
            private int date20181210;
            @SerializedName("20181211")
            private int date20181211;
            @SerializedName("20181212")
            private int date20181212;
            @SerializedName("20181213")
            private int date20181213;
            @SerializedName("20181214")
            private int date20181214;
            @SerializedName("20181215")
            private int date20181215;
            @SerializedName("20181216")
            private int date20181216;
            @SerializedName("20181217")
            private int date20181217;
            @SerializedName("20181218")
            private int date20181218;
            @SerializedName("20181219")
            private int date20181219;
            @SerializedName("20181220")
            private int date20181220;
            @SerializedName("20181221")
            private int date20181221;
            @SerializedName("20181222")
            private int date20181222;
            @SerializedName("20181223")
            private int date20181223;
            @SerializedName("20181224")
            private int date20181224;
            @SerializedName("20181225")
            private int date20181225;
            @SerializedName("20181226")
            private int date20181226;
            @SerializedName("20181227")
            private int date20181227;
            @SerializedName("20181228")
            private int date20181228;
            @SerializedName("20181229")
            private int date20181229;
            @SerializedName("20181230")
            private int date20181230;
            @SerializedName("20181231")
            private int date20181231;
            /**
             * The keys continue in ascending numeric order. The order of declaration does not
             * affect parsing, because Gson looks fields up by name.
             */
            @SerializedName("20190101")
            private int date20190101;
            @SerializedName("20190102")
            private int date20190102;
            @SerializedName("20190103")
            private int date20190103;
            @SerializedName("20190104")
            private int date20190104;
            @SerializedName("20190105")
            private int date20190105;
            @SerializedName("20190106")
            private int date20190106;
            @SerializedName("20190107")
            private int date20190107;
            @SerializedName("20190108")
            private int date20190108;
            @SerializedName("20190109")
            private int date20190109;
            @SerializedName("20190110")
            private int date20190110;
            @SerializedName("20190111")
            private int date20190111;
            @SerializedName("20190112")
            private int date20190112;
            @SerializedName("20190113")
            private int date20190113;
            @SerializedName("20190114")
            private int date20190114;
            @SerializedName("20190115")
            private int date20190115;
            @SerializedName("20190116")
            private int date20190116;
            @SerializedName("20190117")
            private int date20190117;
            @SerializedName("20190118")
            private int date20190118;
            @SerializedName("20190119")
            private int date20190119;
            @SerializedName("20190120")
            private int date20190120;
            @SerializedName("20190121")
            private int date20190121;
            @SerializedName("20190122")
            private int date20190122;
            @SerializedName("20190123")
            private int date20190123;
            @SerializedName("20190124")
            private int date20190124;
            @SerializedName("20190125")
            private int date20190125;
            @SerializedName("20190126")
            private int date20190126;
            @SerializedName("20190127")
            private int date20190127;
            @SerializedName("20190128")
            private int date20190128;
            @SerializedName("20190129")
            private int date20190129;
            @SerializedName("20190130")
            private int date20190130;
            @SerializedName("20190131")
            private int date20190131;
            @SerializedName("20190201")
            private int date20190201;
            @SerializedName("20190202")
            private int date20190202;
            @SerializedName("20190203")
            private int date20190203;
            @SerializedName("20190204")
            private int date20190204;
            @SerializedName("20190205")
            private int date20190205;
            @SerializedName("20190206")
            private int date20190206;
            @SerializedName("20190207")
            private int date20190207;
            @SerializedName("20190208")
            private int date20190208;
            @SerializedName("20190209")
            private int date20190209;
            @SerializedName("20190210")
            private int date20190210;
            @SerializedName("20190211")
            private int date20190211;
            @SerializedName("20190212")
            private int date20190212;
            @SerializedName("20190213")
            private int date20190213;
            @SerializedName("20190214")
            private int date20190214;
            @SerializedName("20190215")
            private int date20190215;
            @SerializedName("20190216")
            private int date20190216;
            @SerializedName("20190217")
            private int date20190217;
            @SerializedName("20190218")
            private int date20190218;
            @SerializedName("20190219")
            private int date20190219;
            @SerializedName("20190222")
            private int date20190222;
            @SerializedName("20190223")
            private int date20190223;
            @SerializedName("20190224")
            private int date20190224;
            @SerializedName("20190225")
            private int date20190225;
            @SerializedName("20190226")
            private int date20190226;
            @SerializedName("20190227")
            private int date20190227;
            @SerializedName("20190228")
            private int date20190228;
            @SerializedName("20190301")
            private int date20190301;
            @SerializedName("20190302")
            private int date20190302;
            @SerializedName("20190303")
            private int date20190303;
            /**
             * Last annotated field; any key after it in the JSON is dropped during parsing.
             */
            @SerializedName("20190304")
            private int date20190304;

            /**
             * The accessor pairs below follow a different order from the fields above. Each getter
             * only returns its own field, so their order has no effect, and a lookup by key should
             * go by the method name.
             */
            public int getDate20190228() {
                return date20190228;
            }

            /**
             * Every setter in this class writes only its own field. If the bean is later turned
             * back into JSON by Gson, the value goes out under the annotated key, not the Java
             * field name.
             */
            public void setDate20190228(int date20190228) {
                this.date20190228 = date20190228;
            }

            public int getDate20190224() {
                return date20190224;
            }

            public void setDate20190224(int date20190224) {
                this.date20190224 = date20190224;
            }

            public int getDate20190225() {
                return date20190225;
            }

            public void setDate20190225(int date20190225) {
                this.date20190225 = date20190225;
            }

            public int getDate20190226() {
                return date20190226;
            }

            public void setDate20190226(int date20190226) {
                this.date20190226 = date20190226;
            }

            public int getDate20190227() {
                return date20190227;
            }

            public void setDate20190227(int date20190227) {
                this.date20190227 = date20190227;
            }

            public int getDate20190212() {
                return date20190212;
            }

            public void setDate20190212(int date20190212) {
                this.date20190212 = date20190212;
            }

            public int getDate20190213() {
                return date20190213;
            }

            public void setDate20190213(int date20190213) {
                this.date20190213 = date20190213;
            }

            public int getDate20190214() {
                return date20190214;
            }

            public void setDate20190214(int date20190214) {
                this.date20190214 = date20190214;
            }

            public int getDate20190215() {
                return date20190215;
            }

            public void setDate20190215(int date20190215) {
                this.date20190215 = date20190215;
            }

            public int getDate20190208() {
                return date20190208;
            }

            public void setDate20190208(int date20190208) {
                this.date20190208 = date20190208;
            }

            public int getDate20190209() {
                return date20190209;
            }

            public void setDate20190209(int date20190209) {
                this.date20190209 = date20190209;
            }

            public int getDate20190210() {
                return date20190210;
            }

            public void setDate20190210(int date20190210) {
                this.date20190210 = date20190210;
            }

            public int getDate20190211() {
                return date20190211;
            }

            public void setDate20190211(int date20190211) {
                this.date20190211 = date20190211;
            }

            public int getDate20190222() {
                return date20190222;
            }

            public void setDate20190222(int date20190222) {
                this.date20190222 = date20190222;
            }

            public int getDate20190223() {
                return date20190223;
            }

            public void setDate20190223(int date20190223) {
                this.date20190223 = date20190223;
            }

            public int getDate20190216() {
                return date20190216;
            }

            public void setDate20190216(int date20190216) {
                this.date20190216 = date20190216;
            }

            public int getDate20190217() {
                return date20190217;
            }

            public void setDate20190217(int date20190217) {
                this.date20190217 = date20190217;
            }

            public int getDate20190218() {
                return date20190218;
            }

            public void setDate20190218(int date20190218) {
                this.date20190218 = date20190218;
            }

            public int getDate20190219() {
                return date20190219;
            }

            public void setDate20190219(int date20190219) {
                this.date20190219 = date20190219;
            }

            /**
             * A getter returns 0 for its key both when the server sent 0 and when the key was
             * absent from the reply; the bean keeps no flag to separate the two.
             */
            public int getDate20181107() {
                return date20181107;
            }

            public void setDate20181107(int date20181107) {
                this.date20181107 = date20181107;
            }

            public int getDate20181106() {
                return date20181106;
            }

            public void setDate20181106(int date20181106) {
                this.date20181106 = date20181106;
            }

            public int getDate20181105() {
                return date20181105;
            }

            public void setDate20181105(int date20181105) {
                this.date20181105 = date20181105;
            }

            public int getDate20181104() {
                return date20181104;
            }

            public void setDate20181104(int date20181104) {
                this.date20181104 = date20181104;
            }

            public int getDate20181111() {
                return date20181111;
            }

            public void setDate20181111(int date20181111) {
                this.date20181111 = date20181111;
            }

            public int getDate20181110() {
                return date20181110;
            }

            public void setDate20181110(int date20181110) {
                this.date20181110 = date20181110;
            }

            public int getDate20181109() {
                return date20181109;
            }

            public void setDate20181109(int date20181109) {
                this.date20181109 = date20181109;
            }

            public int getDate20181108() {
                return date20181108;
            }

            public void setDate20181108(int date20181108) {
                this.date20181108 = date20181108;
            }

            public int getDate20181115() {
                return date20181115;
            }

            public void setDate20181115(int date20181115) {
                this.date20181115 = date20181115;
            }

            public int getDate20181114() {
                return date20181114;
            }

            public void setDate20181114(int date20181114) {
                this.date20181114 = date20181114;
            }

            public int getDate20181113() {
                return date20181113;
            }

            public void setDate20181113(int date20181113) {
                this.date20181113 = date20181113;
            }

            public int getDate20181112() {
                return date20181112;
            }

            public void setDate20181112(int date20181112) {
                this.date20181112 = date20181112;
            }

            public int getDate20181119() {
                return date20181119;
            }

            public void setDate20181119(int date20181119) {
                this.date20181119 = date20181119;
            }

            public int getDate20181118() {
                return date20181118;
            }

            public void setDate20181118(int date20181118) {
                this.date20181118 = date20181118;
            }

            public int getDate20181117() {
                return date20181117;
            }

            public void setDate20181117(int date20181117) {
                this.date20181117 = date20181117;
            }

            public int getDate20181116() {
                return date20181116;
            }

            public void setDate20181116(int date20181116) {
                this.date20181116 = date20181116;
            }

            /**
             * Reading a value never fails; an int field always has a value, so no null check is
             * needed here, unlike the object fields of the enclosing classes.
             */
            public int getDate20190304() {
                return date20190304;
            }

            public void setDate20190304(int date20190304) {
                this.date20190304 = date20190304;
            }

            public int getDate20181103() {
                return date20181103;
            }

            public void setDate20181103(int date20181103) {
                this.date20181103 = date20181103;
            }

            public int getDate20181102() {
                return date20181102;
            }

            public void setDate20181102(int date20181102) {
                this.date20181102 = date20181102;
            }

            public int getDate20181101() {
                return date20181101;
            }

            public void setDate20181101(int date20181101) {
                this.date20181101 = date20181101;
            }

            public int getDate20190301() {
                return date20190301;
            }

            public void setDate20190301(int date20190301) {
                this.date20190301 = date20190301;
            }

            public int getDate20190302() {
                return date20190302;
            }

            public void setDate20190302(int date20190302) {
                this.date20190302 = date20190302;
            }

            public int getDate20190303() {
                return date20190303;
            }

            public void setDate20190303(int date20190303) {
                this.date20190303 = date20190303;
            }

            public int getDate20190128() {
                return date20190128;
            }

            public void setDate20190128(int date20190128) {
                this.date20190128 = date20190128;
            }

            public int getDate20190129() {
                return date20190129;
            }

            public void setDate20190129(int date20190129) {
                this.date20190129 = date20190129;
            }

            public int getDate20190130() {
                return date20190130;
            }

            public void setDate20190130(int date20190130) {
                this.date20190130 = date20190130;
            }

            public int getDate20190131() {
                return date20190131;
            }

            public void setDate20190131(int date20190131) {
                this.date20190131 = date20190131;
            }

            public int getDate20190116() {
                return date20190116;
            }

            public void setDate20190116(int date20190116) {
                this.date20190116 = date20190116;
            }

            public int getDate20190117() {
                return date20190117;
            }

            public void setDate20190117(int date20190117) {
                this.date20190117 = date20190117;
            }

            public int getDate20190118() {
                return date20190118;
            }

            public void setDate20190118(int date20190118) {
                this.date20190118 = date20190118;
            }

            public int getDate20190119() {
                return date20190119;
            }

            public void setDate20190119(int date20190119) {
                this.date20190119 = date20190119;
            }

            public int getDate20190112() {
                return date20190112;
            }

            public void setDate20190112(int date20190112) {
                this.date20190112 = date20190112;
            }

            public int getDate20190113() {
                return date20190113;
            }

            public void setDate20190113(int date20190113) {
                this.date20190113 = date20190113;
            }

            public int getDate20190114() {
                return date20190114;
            }

            public void setDate20190114(int date20190114) {
                this.date20190114 = date20190114;
            }

            public int getDate20190115() {
                return date20190115;
            }

            public void setDate20190115(int date20190115) {
                this.date20190115 = date20190115;
            }

            public int getDate20190124() {
                return date20190124;
            }

            public void setDate20190124(int date20190124) {
                this.date20190124 = date20190124;
            }

            public int getDate20190125() {
                return date20190125;
            }

            public void setDate20190125(int date20190125) {
                this.date20190125 = date20190125;
            }

            public int getDate20190126() {
                return date20190126;
            }

            public void setDate20190126(int date20190126) {
                this.date20190126 = date20190126;
            }

            public int getDate20190127() {
                return date20190127;
            }

            public void setDate20190127(int date20190127) {
                this.date20190127 = date20190127;
            }

            public int getDate20190120() {
                return date20190120;
            }

            public void setDate20190120(int date20190120) {
                this.date20190120 = date20190120;
            }

            public int getDate20190121() {
                return date20190121;
            }

            public void setDate20190121(int date20190121) {
                this.date20190121 = date20190121;
            }

            public int getDate20190122() {
                return date20190122;
            }

            public void setDate20190122(int date20190122) {
                this.date20190122 = date20190122;
            }

            public int getDate20190123() {
                return date20190123;
            }

            public void setDate20190123(int date20190123) {
                this.date20190123 = date20190123;
            }

            public int getDate20190101() {
                return date20190101;
            }

            public void setDate20190101(int date20190101) {
                this.date20190101 = date20190101;
            }

            public int getDate20190102() {
                return date20190102;
            }

            public void setDate20190102(int date20190102) {
                this.date20190102 = date20190102;
            }

            public int getDate20190103() {
                return date20190103;
            }

            public void setDate20190103(int date20190103) {
                this.date20190103 = date20190103;
            }

            public int getDate20190108() {
                return date20190108;
            }

            public void setDate20190108(int date20190108) {
                this.date20190108 = date20190108;
            }

            public int getDate20190109() {
                return date20190109;
            }

            public void setDate20190109(int date20190109) {
                this.date20190109 = date20190109;
            }

            public int getDate20190110() {
                return date20190110;
            }

            public void setDate20190110(int date20190110) {
                this.date20190110 = date20190110;
            }

            public int getDate20190111() {
                return date20190111;
            }

            public void setDate20190111(int date20190111) {
                this.date20190111 = date20190111;
            }

            public int getDate20190104() {
                return date20190104;
            }

            public void setDate20190104(int date20190104) {
                this.date20190104 = date20190104;
            }

            public int getDate20190105() {
                return date20190105;
            }

            public void setDate20190105(int date20190105) {
                this.date20190105 = date20190105;
            }

            public int getDate20190106() {
                return date20190106;
            }

            public void setDate20190106(int date20190106) {
                this.date20190106 = date20190106;
            }

            public int getDate20190107() {
                return date20190107;
            }

            public void setDate20190107(int date20190107) {
                this.date20190107 = date20190107;
            }

            public int getDate20181123() {
                return date20181123;
            }

            public void setDate20181123(int date20181123) {
                this.date20181123 = date20181123;
            }

            public int getDate20181122() {
                return date20181122;
            }

            public void setDate20181122(int date20181122) {
                this.date20181122 = date20181122;
            }

            public int getDate20181121() {
                return date20181121;
            }

            public void setDate20181121(int date20181121) {
                this.date20181121 = date20181121;
            }

            public int getDate20181120() {
                return date20181120;
            }

            public void setDate20181120(int date20181120) {
                this.date20181120 = date20181120;
            }

            public int getDate20181127() {
                return date20181127;
            }

            public void setDate20181127(int date20181127) {
                this.date20181127 = date20181127;
            }

            public int getDate20181126() {
                return date20181126;
            }

            public void setDate20181126(int date20181126) {
                this.date20181126 = date20181126;
            }

            public int getDate20181125() {
                return date20181125;
            }

            public void setDate20181125(int date20181125) {
                this.date20181125 = date20181125;
            }

            public int getDate20181124() {
                return date20181124;
            }

            public void setDate20181124(int date20181124) {
                this.date20181124 = date20181124;
            }

            public int getDate20181130() {
                return date20181130;
            }

            public void setDate20181130(int date20181130) {
                this.date20181130 = date20181130;
            }

            public int getDate20181129() {
                return date20181129;
            }

            public void setDate20181129(int date20181129) {
                this.date20181129 = date20181129;
            }

            public int getDate20181128() {
                return date20181128;
            }

            public void setDate20181128(int date20181128) {
                this.date20181128 = date20181128;
            }

            public int getDate20190204() {
                return date20190204;
            }

            public void setDate20190204(int date20190204) {
                this.date20190204 = date20190204;
            }

            public int getDate20190205() {
                return date20190205;
            }

            public void setDate20190205(int date20190205) {
                this.date20190205 = date20190205;
            }

            public int getDate20190206() {
                return date20190206;
            }

            public void setDate20190206(int date20190206) {
                this.date20190206 = date20190206;
            }

            public int getDate20190207() {
                return date20190207;
            }

            public void setDate20190207(int date20190207) {
                this.date20190207 = date20190207;
            }

            public int getDate20190201() {
                return date20190201;
            }

            public void setDate20190201(int date20190201) {
                this.date20190201 = date20190201;
            }

            public int getDate20190202() {
                return date20190202;
            }

            public void setDate20190202(int date20190202) {
                this.date20190202 = date20190202;
            }

            public int getDate20190203() {
                return date20190203;
            }

            public void setDate20190203(int date20190203) {
                this.date20190203 = date20190203;
            }

            public int getDate20181219() {
                return date20181219;
            }

            public void setDate20181219(int date20181219) {
                this.date20181219 = date20181219;
            }

            public int getDate20181218() {
                return date20181218;
            }

            public void setDate20181218(int date20181218) {
                this.date20181218 = date20181218;
            }

            public int getDate20181217() {
                return date20181217;
            }

            public void setDate20181217(int date20181217) {
                this.date20181217 = date20181217;
            }

            public int getDate20181216() {
                return date20181216;
            }

            public void setDate20181216(int date20181216) {
                this.date20181216 = date20181216;
            }

            public int getDate20181223() {
                return date20181223;
            }

            public void setDate20181223(int date20181223) {
                this.date20181223 = date20181223;
            }

            public int getDate20181222() {
                return date20181222;
            }

            public void setDate20181222(int date20181222) {
                this.date20181222 = date20181222;
            }

            public int getDate20181221() {
                return date20181221;
            }

            public void setDate20181221(int date20181221) {
                this.date20181221 = date20181221;
            }

            public int getDate20181220() {
                return date20181220;
            }

            public void setDate20181220(int date20181220) {
                this.date20181220 = date20181220;
            }

            public int getDate20181227() {
                return date20181227;
            }

            public void setDate20181227(int date20181227) {
                this.date20181227 = date20181227;
            }

            public int getDate20181226() {
                return date20181226;
            }

            public void setDate20181226(int date20181226) {
                this.date20181226 = date20181226;
            }

            public int getDate20181225() {
                return date20181225;
            }

            public void setDate20181225(int date20181225) {
                this.date20181225 = date20181225;
            }

            public int getDate20181224() {
                return date20181224;
            }

            public void setDate20181224(int date20181224) {
                this.date20181224 = date20181224;
            }

            public int getDate20181231() {
                return date20181231;
            }

            public void setDate20181231(int date20181231) {
                this.date20181231 = date20181231;
            }

            public int getDate20181230() {
                return date20181230;
            }

            public void setDate20181230(int date20181230) {
                this.date20181230 = date20181230;
            }

            public int getDate20181229() {
                return date20181229;
            }

            public void setDate20181229(int date20181229) {
                this.date20181229 = date20181229;
            }

            public int getDate20181228() {
                return date20181228;
            }

            public void setDate20181228(int date20181228) {
                this.date20181228 = date20181228;
            }

            public int getDate20181203() {
                return date20181203;
            }

            public void setDate20181203(int date20181203) {
                this.date20181203 = date20181203;
            }

            public int getDate20181202() {
                return date20181202;
            }

            public void setDate20181202(int date20181202) {
                this.date20181202 = date20181202;
            }

            public int getDate20181201() {
                return date20181201;
            }

            public void setDate20181201(int date20181201) {
                this.date20181201 = date20181201;
            }

            public int getDate20181207() {
                return date20181207;
            }

            public void setDate20181207(int date20181207) {
                this.date20181207 = date20181207;
            }

            public int getDate20181206() {
                return date20181206;
            }

            public void setDate20181206(int date20181206) {
                this.date20181206 = date20181206;
            }

            public int getDate20181205() {
                return date20181205;
            }

            public void setDate20181205(int date20181205) {
                this.date20181205 = date20181205;
            }

            public int getDate20181204() {
                return date20181204;
            }

            public void setDate20181204(int date20181204) {
                this.date20181204 = date20181204;
            }

            public int getDate20181211() {
                return date20181211;
            }

            public void setDate20181211(int date20181211) {
                this.date20181211 = date20181211;
            }

            public int getDate20181210() {
                return date20181210;
            }

            public void setDate20181210(int date20181210) {
                this.date20181210 = date20181210;
            }

            public int getDate20181209() {
                return date20181209;
            }

            public void setDate20181209(int date20181209) {
                this.date20181209 = date20181209;
            }

            public int getDate20181208() {
                return date20181208;
            }

            public void setDate20181208(int date20181208) {
                this.date20181208 = date20181208;
            }

            public int getDate20181215() {
                return date20181215;
            }

            public void setDate20181215(int date20181215) {
                this.date20181215 = date20181215;
            }

            public int getDate20181214() {
                return date20181214;
            }

            public void setDate20181214(int date20181214) {
                this.date20181214 = date20181214;
            }

            public int getDate20181213() {
                return date20181213;
            }

            public void setDate20181213(int date20181213) {
                this.date20181213 = date20181213;
            }

            public int getDate20181212() {
                return date20181212;
            }

            public void setDate20181212(int date20181212) {
                this.date20181212 = date20181212;
            }
        }

        /**
         * One element of the "matchList" array. Its fields have no annotations, so each Java field
         * name must equal the JSON member name exactly, case included. Renaming a field quietly
         * stops it from being filled and leaves its default value. Members in the JSON with no
         * matching field are ignored.
         */
        public static class MatchListBean {

            /**
             * Taken from "matchid"; 0 if missing. A JSON value that is not a whole number in int
             * range, such as a fraction or an oversized number, makes Gson fail the whole parse
             * rather than this field alone.
             */
            private int matchid;
            /**
             * Taken from "categoryid"; the same int rules apply: 0 when absent, parse failure when
             * the value cannot be read as an int.
             */
            private int categoryid;
            /**
             * Taken from "title"; null when absent, so display code must guard against it.
             */
            private String title;
            /**
             * The three left* fields are read on their own and mirror the right* fields below.
             * Nothing links them, so one side can be filled while the other is null or 0.
             */
            private String leftname;
            /**
             * Read as an opaque string; this class does no check on its form, and it is null when
             * missing.
             */
            private String lefticon;
            /**
             * Integer from "leftgoal"; 0 when the member is absent, so a missing value cannot be
             * told apart from a sent 0.
             */
            private int leftgoal;
            /**
             * Counterpart of leftname, read from "rightname"; null when absent.
             */
            private String rightname;
            /**
             * Counterpart of lefticon, read from "righticon"; no format check is made here.
             */
            private String righticon;
            /**
             * Counterpart of leftgoal; the same default of 0 applies when the member is missing.
             */
            private int rightgoal;
            /**
             * Kept as a plain int exactly as sent, with no conversion into a date or time type.
             * Any formatting or comparison is left to the caller, and a value beyond int range
             * fails the parse.
             */
            private int matchdate;
            /**
             * Also an unconverted int from "begintime"; 0 when the member is absent, which callers
             * should not read as a real value without checking.
             */
            private int begintime;
            /**
             * Raw integer from "status"; this class assigns no meaning to particular values and
             * defaults to 0 when it is missing.
             */
            private int status;
            /**
             * Read from "source" as a string; null when absent, and no check is made on its
             * content.
             */
            private String source;

            /**
             * Returns the parsed matchid or 0; this getter has no fallback or check of its own,
             * which holds for every accessor in this class.
             */
            public int getMatchid() {
                return matchid;
            }

            public void setMatchid(int matchid) {
                this.matchid = matchid;
            }

            public int getCategoryid() {
                return categoryid;
            }

            public void setCategoryid(int categoryid) {
                this.categoryid = categoryid;
            }

            /**
             * May return null whenever the array element lacked a "title" member.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * May return null; with leftname, lefticon, rightname and righticon, a caller must
             * handle a missing value for each one.
             */
            public String getLeftname() {
                return leftname;
            }

            public void setLeftname(String leftname) {
                this.leftname = leftname;
            }

            public String getLefticon() {
                return lefticon;
            }

            public void setLefticon(String lefticon) {
                this.lefticon = lefticon;
            }

            /**
             * Returns the stored int unchanged; no total or difference with rightgoal is computed
             * anywhere in this class.
             */
            public int getLeftgoal() {
                return leftgoal;
            }

            public void setLeftgoal(int leftgoal) {
                this.leftgoal = leftgoal;
            }

            public String getRightname() {
                return rightname;
            }

            public void setRightname(String rightname) {
                this.rightname = rightname;
            }

            public String getRighticon() {
                return righticon;
            }

            public void setRighticon(String righticon) {
                this.righticon = righticon;
            }

            public int getRightgoal() {
                return rightgoal;
            }

            public void setRightgoal(int rightgoal) {
                this.rightgoal = rightgoal;
            }

            /**
             * Returns the raw number exactly as parsed, with no time zone or unit applied.
             */
            public int getMatchdate() {
                return matchdate;
            }

            public void setMatchdate(int matchdate) {
                this.matchdate = matchdate;
            }

            /**
             * Returns the raw number exactly as parsed; a caller that treats it as a time must
             * choose the unit itself.
             */
            public int getBegintime() {
                return begintime;
            }

            public void setBegintime(int begintime) {
                this.begintime = begintime;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Only replaces the in-memory value; nothing here checks the number against any set of
             * allowed states.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getSource() {
                return source;
            }

            /**
             * Stores the given string, null included; nothing normalizes or checks it.
             */
            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
