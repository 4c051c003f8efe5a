/*
 * Mirrors a JSON reply that has an int code, a message, and a data section holding match rows and
 * a table of counts under fixed keys. The @SerializedName import shows the class is read by Gson.
 * Field names, and @SerializedName values where present, are the JSON keys Gson binds. The outer
 * data field and the match list start non-null, so callers can walk getData().getMatchList() on a
 * reply that omits them. The count table has no default, so getDateList() returns null when its
 * key is absent.
 */
package com.brariro.watchlive.modle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Macth {

    /**
     * code stays 0 when the reply has no code key, because Gson leaves a missing primitive at its
     * default.
     */
    private int code;
    private String msg;
    /**
     * Starts as an empty DataBean because Gson uses the implicit no-argument constructor, so a
     * reply without data still gives a non-null getData(). An explicit JSON null, or
     * setData(null), replaces it with null.
     */
    private DataBean data=new DataBean();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * msg has no initializer, so it is null when the key is missing.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the two parts of data: the count table and the match rows. Its own implicit
     * constructor also runs under Gson, which gives matchList its empty default.
     */
    public static class DataBean {

        /**
         * No initializer, so this is null whenever the reply omits the key.
         */
        private DateListBean dateList;
        /**
         * Starts empty, so a reply without matchList gives zero rows instead of null. An explicit
         * null in the JSON still overwrites it.
         */
        private List<MatchListBean> matchList=new ArrayList<>();

        public DateListBean getDateList() {
            return dateList;
        }

        public void setDateList(DateListBean dateList) {
            this.dateList = dateList;
        }

        public List<MatchListBean> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<MatchListBean> matchList) {
            this.matchList = matchList;
        }

        /**
         * One row of the match list, with a left side and a right side that each have a name, an
         * icon string and an int goal count. Each int field defaults to 0 when its key is missing,
         * so a missing goal and a reported goal of 0 look the same.
         */
        public static class MatchListBean {

            /**
             * matchid is an int. Gson's int reading accepts a quoted string of digits, such as
             * "42", but a non-numeric string makes parsing fail.
             */
            private int matchid;
            private int categoryid;
            /**
             * The String fields of a row, unlike the ints, are null when their keys are missing,
             * so a display of title, names or icons must allow for null.
             */
            private String title;
            private String leftname;
            private String lefticon;
            private int leftgoal;
            private String rightname;
            private String righticon;
            private int rightgoal;
            /**
             * matchdate and begintime are ints, so they hold at most 2,147,483,647. A larger
             * number, such as any 13-digit value, makes Gson throw instead of truncating it.
             */
            private int matchdate;
            private int begintime;
            /**
             * status and source are stored as received; nothing in this class maps them to other
             * values.
             */
            private int status;
            private String source;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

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

            public int getMatchdate() {
                return matchdate;
            }

            public void setMatchdate(int matchdate) {
                this.matchdate = matchdate;
            }

            public int getBegintime() {
                return begintime;
            }

            public void setBegintime(int begintime) {
                this.begintime = begintime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }

        /**
         * Table of int counts read from a JSON object whose keys are all digits.
         */
        public static class DateListBean {

            @SerializedName("20190312")
            private int matchCount20190312;
            @SerializedName("20190313")
            private int matchCount20190313;
            @SerializedName("20190314")
            private int matchCount20190314;
            @SerializedName("20190315")
            private int matchCount20190315;
            @SerializedName("20190316")
            private int matchCount20190316;
            @SerializedName("20190317")
            private int matchCount20190317;
            @SerializedName("20190318")
            private int matchCount20190318;
            @SerializedName("20190319")
            private int matchCount20190319;
            @SerializedName("20190320")
            private int matchCount20190320;
            @SerializedName("20190321")
            private int matchCount20190321;
            @SerializedName("20190322")
            private int matchCount20190322;
            @SerializedName("20190323")
            private int matchCount20190323;
            @SerializedName("20190324")
            private int matchCount20190324;
            @SerializedName("20190325")
            private int matchCount20190325;
            @SerializedName("20190326")
            private int matchCount20190326;
            @SerializedName("20190327")
            private int matchCount20190327;
            @SerializedName("20190328")
            private int matchCount20190328;
            @SerializedName("20190329")
            private int matchCount20190329;
            @SerializedName("20190330")
            private int matchCount20190330;
            @SerializedName("20190331")
            private int matchCount20190331;
            @SerializedName("20190401")
            private int matchCount20190401;
            @SerializedName("20190402")
            private int matchCount20190402;
            @SerializedName("20190403")
            private int matchCount20190403;
            @SerializedName("20190404")
            private int matchCount20190404;
            @SerializedName("20190405")
            private int matchCount20190405;
            @SerializedName("20190406")
            private int matchCount20190406;
            @SerializedName("20190407")
            private int matchCount20190407;
            @SerializedName("20190408")
            private int matchCount20190408;
            @SerializedName("20190410")
            private int matchCount20190410;
            @SerializedName("20190411")
            private int matchCount20190411;

            /**
             * Each getter and setter reads or writes the one field whose suffix it carries. The
             * accessors appear in a different order from the fields, so find them by name, not by
             * position.
             */
            public int getMatchCount20190324() {
                return matchCount20190324;
            }

            public void setMatchCount20190324(int matchCount20190324) {
                this.matchCount20190324 = matchCount20190324;
            }

            public int getMatchCount20190325() {
                return matchCount20190325;
            }

            public void setMatchCount20190325(int matchCount20190325) {
                this.matchCount20190325 = matchCount20190325;
            }

            public int getMatchCount20190326() {
                return matchCount20190326;
            }

            public void setMatchCount20190326(int matchCount20190326) {
                this.matchCount20190326 = matchCount20190326;
            }

            public int getMatchCount20190327() {
                return matchCount20190327;
            }

            public void setMatchCount20190327(int matchCount20190327) {
                this.matchCount20190327 = matchCount20190327;
            }

            public int getMatchCount20190320() {
                return matchCount20190320;
            }

            public void setMatchCount20190320(int matchCount20190320) {
                this.matchCount20190320 = matchCount20190320;
            }

            public int getMatchCount20190321() {
                return matchCount20190321;
            }

            public void setMatchCount20190321(int matchCount20190321) {
                this.matchCount20190321 = matchCount20190321;
            }

            public int getMatchCount20190322() {
                return matchCount20190322;
            }

            public void setMatchCount20190322(int matchCount20190322) {
                this.matchCount20190322 = matchCount20190322;
            }

            public int getMatchCount20190323() {
                return matchCount20190323;
            }

            public void setMatchCount20190323(int matchCount20190323) {
                this.matchCount20190323 = matchCount20190323;
            }

            public int getMatchCount20190328() {
                return matchCount20190328;
            }

            public void setMatchCount20190328(int matchCount20190328) {
                this.matchCount20190328 = matchCount20190328;
            }

            public int getMatchCount20190329() {
                return matchCount20190329;
            }

            public void setMatchCount20190329(int matchCount20190329) {
                this.matchCount20190329 = matchCount20190329;
            }

            public int getMatchCount20190330() {
                return matchCount20190330;
            }

            public void setMatchCount20190330(int matchCount20190330) {
                this.matchCount20190330 = matchCount20190330;
            }

            public int getMatchCount20190331() {
                return matchCount20190331;
            }

            public void setMatchCount20190331(int matchCount20190331) {
                this.matchCount20190331 = matchCount20190331;
            }

            public int getMatchCount20190316() {
                return matchCount20190316;
            }

            public void setMatchCount20190316(int matchCount20190316) {
                this.matchCount20190316 = matchCount20190316;
            }

            public int getMatchCount20190317() {
                return matchCount20190317;
            }

            public void setMatchCount20190317(int matchCount20190317) {
                this.matchCount20190317 = matchCount20190317;
            }

            public int getMatchCount20190318() {
                return matchCount20190318;
            }

            public void setMatchCount20190318(int matchCount20190318) {
                this.matchCount20190318 = matchCount20190318;
            }

            public int getMatchCount20190319() {
                return matchCount20190319;
            }

            public void setMatchCount20190319(int matchCount20190319) {
                this.matchCount20190319 = matchCount20190319;
            }

            public int getMatchCount20190312() {
                return matchCount20190312;
            }

            public void setMatchCount20190312(int matchCount20190312) {
                this.matchCount20190312 = matchCount20190312;
            }

            public int getMatchCount20190313() {
                return matchCount20190313;
            }

            public void setMatchCount20190313(int matchCount20190313) {
                this.matchCount20190313 = matchCount20190313;
            }

            public int getMatchCount20190314() {
                return matchCount20190314;
            }

            public void setMatchCount20190314(int matchCount20190314) {
                this.matchCount20190314 = matchCount20190314;
            }

            public int getMatchCount20190315() {
                return matchCount20190315;
            }

            public void setMatchCount20190315(int matchCount20190315) {
                this.matchCount20190315 = matchCount20190315;
            }

            public int getMatchCount20190404() {
                return matchCount20190404;
            }

            public void setMatchCount20190404(int matchCount20190404) {
                this.matchCount20190404 = matchCount20190404;
            }

            public int getMatchCount20190405() {
                return matchCount20190405;
            }

            public void setMatchCount20190405(int matchCount20190405) {
                this.matchCount20190405 = matchCount20190405;
            }

            public int getMatchCount20190406() {
                return matchCount20190406;
            }

            public void setMatchCount20190406(int matchCount20190406) {
                this.matchCount20190406 = matchCount20190406;
            }

            public int getMatchCount20190407() {
                return matchCount20190407;
            }

            public void setMatchCount20190407(int matchCount20190407) {
                this.matchCount20190407 = matchCount20190407;
            }

            public int getMatchCount20190401() {
                return matchCount20190401;
            }

            public void setMatchCount20190401(int matchCount20190401) {
                this.matchCount20190401 = matchCount20190401;
            }

            public int getMatchCount20190402() {
                return matchCount20190402;
            }

            public void setMatchCount20190402(int matchCount20190402) {
                this.matchCount20190402 = matchCount20190402;
            }

            public int getMatchCount20190403() {
                return matchCount20190403;
            }

            public void setMatchCount20190403(int matchCount20190403) {
                this.matchCount20190403 = matchCount20190403;
            }

            public int getMatchCount20190408() {
                return matchCount20190408;
            }

            public void setMatchCount20190408(int matchCount20190408) {
                this.matchCount20190408 = matchCount20190408;
            }

            public int getMatchCount20190410() {
                return matchCount20190410;
            }

            public void setMatchCount20190410(int matchCount20190410) {
                this.matchCount20190410 = matchCount20190410;
            }

            public int getMatchCount20190411() {
                return matchCount20190411;
            }

            public void setMatchCount20190411(int matchCount20190411) {
                this.matchCount20190411 = matchCount20190411;
            }
        }
    }
}
