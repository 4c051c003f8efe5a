/*
 * Mirrors a JSON reply whose data section holds one replay list object with period, vids and isNew
 * strings and two lists of video entries, totalList and playbackList. The two entry classes
 * declare the same twenty String fields but are separate types, so an entry from one list can't be
 * put into the other without copying each field. None of the object or list fields has a default.
 * Gson therefore leaves data, replayList and both lists null when their keys are missing, and
 * callers have to check each level before they iterate.
 */
package com.brariro.watchlive.modle;

import java.util.List;

public class ReplayList {

    /**
     * code is 0 when the key is missing, as with any int field Gson doesn't see.
     */
    private int code;
    private String msg;
    /**
     * No initializer, so a reply without data leaves this null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the single replayList object, which adds one more null check between getData() and the
     * lists.
     */
    public static class DataBean {

        private ReplayListBean replayList;

        public ReplayListBean getReplayList() {
            return replayList;
        }

        public void setReplayList(ReplayListBean replayList) {
            this.replayList = replayList;
        }

        public static class ReplayListBean {

            /**
             * These are Strings, so a JSON number or boolean arrives as its text (3 becomes "3",
             * true becomes "true"), while an object or array makes Gson fail.
             */
            private String period;
            private String vids;
            private String isNew;
            /**
             * Each list is null, not empty, when its key is absent; when it is present, Gson
             * builds it as an ArrayList.
             */
            private List<TotalListBean> totalList;
            private List<PlaybackListBean> playbackList;

            public String getVids() {
                return vids;
            }

            public void setVids(String vids) {
                this.vids = vids;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getIsNew() {
                return isNew;
            }

            public void setIsNew(String isNew) {
                this.isNew = isNew;
            }

            public List<TotalListBean> getTotalList() {
                return totalList;
            }

            /**
             * Both list setters keep the caller's list by reference, and both getters return that
             * same list, so edits made through either side are shared.
             */
            public void setTotalList(List<TotalListBean> totalList) {
                this.totalList = totalList;
            }

            public List<PlaybackListBean> getPlaybackList() {
                return playbackList;
            }

            public void setPlaybackList(List<PlaybackListBean> playbackList){
                this.playbackList = playbackList;
            }

            /**
             * One entry of playbackList. Each field is a String, so number-like values such as
             * duration or view keep their exact JSON text and need parsing before any arithmetic.
             */
            public static class PlaybackListBean {

                private String type;

                private String checkUpTime;

                private String title;
                private String secondTitle;

                private String videoCate;
                private String cateDesc;

                private String desc;
                private String pic;
                private String duration;
                private String view;
                private String covers;
                private String playUrl;
                /**
                 * isFullView and isPay are Strings, not booleans, so any test on them compares
                 * text; Gson turns a JSON true into "true".
                 */
                private String isFullView;
                private String category;
                private String uploadQq;
                private String isPay;
                private String tag;
                private String vid;
                /**
                 * matchIndex is text, so sorting by it without parsing compares strings and puts
                 * "10" before "9".
                 */
                private String matchIndex;
                private String pic2;
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getCheckUpTime() {
                    return checkUpTime;
                }

                public void setCheckUpTime(String checkUpTime) {
                    this.checkUpTime = checkUpTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
                public String getSecondTitle() {
                    return secondTitle;
                }

                public void setSecondTitle(String secondTitle) {
                    this.secondTitle = secondTitle;
                }

                public String getVideoCate() {
                    return videoCate;
                }

                public void setVideoCate(String videoCate) {
                    this.videoCate = videoCate;
                }

                public String getCateDesc() {
                    return cateDesc;
                }

                public void setCateDesc(String cateDesc) {
                    this.cateDesc = cateDesc;
                }



                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getView() {
                    return view;
                }

                public void setView(String view) {
                    this.view = view;
                }

                public String getCovers() {
                    return covers;
                }

                public void setCovers(String covers) {
                    this.covers = covers;
                }

                public String getPlayUrl() {
                    return playUrl;
                }

                public void setPlayUrl(String playUrl) {
                    this.playUrl = playUrl;
                }

                public String getIsFullView() {
                    return isFullView;
                }

                public void setIsFullView(String isFullView) {
                    this.isFullView = isFullView;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public String getUploadQq() {
                    return uploadQq;
                }

                public void setUploadQq(String uploadQq) {
                    this.uploadQq = uploadQq;
                }

                public String getIsPay() {
                    return isPay;
                }

                public void setIsPay(String isPay) {
                    this.isPay = isPay;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getMatchIndex() {
                    return matchIndex;
                }

                public void setMatchIndex(String matchIndex) {
                    this.matchIndex = matchIndex;
                }

                public String getPic2() {
                    return pic2;
                }

                public void setPic2(String pic2) {
                    this.pic2 = pic2;
                }

                public String getVid() {
                    return vid;
                }

                public void setVid(String vid) {
                    this.vid = vid;
                }
            }


            /**
             * One entry of totalList, field for field the same as PlaybackListBean. A field added
             * to one class does not appear in the other, so both must be edited for the two lists
             * to carry it.
             */
            public static class TotalListBean {

                private String type;
                private String checkUpTime;

                private String title;
                private String secondTitle;

                private String videoCate;
                private String cateDesc;

                private String desc;
                private String pic;
                private String duration;
                private String view;
                private String covers;
                private String playUrl;
                private String isFullView;
                private String category;
                private String uploadQq;
                private String isPay;
                private String tag;
                private String vid;
                private String matchIndex;
                private String pic2;
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getCheckUpTime() {
                    return checkUpTime;
                }

                public void setCheckUpTime(String checkUpTime) {
                    this.checkUpTime = checkUpTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
                public String getSecondTitle() {
                    return secondTitle;
                }

                public void setSecondTitle(String secondTitle) {
                    this.secondTitle = secondTitle;
                }

                public String getVideoCate() {
                    return videoCate;
                }

                public void setVideoCate(String videoCate) {
                    this.videoCate = videoCate;
                }

                public String getCateDesc() {
                    return cateDesc;
                }

                public void setCateDesc(String cateDesc) {
                    this.cateDesc = cateDesc;
                }



                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getView() {
                    return view;
                }

                public void setView(String view) {
                    this.view = view;
                }

                public String getCovers() {
                    return covers;
                }

                public void setCovers(String covers) {
                    this.covers = covers;
                }

                public String getPlayUrl() {
                    return playUrl;
                }

                public void setPlayUrl(String playUrl) {
                    this.playUrl = playUrl;
                }

                public String getIsFullView() {
                    return isFullView;
                }

                public void setIsFullView(String isFullView) {
                    this.isFullView = isFullView;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public String getUploadQq() {
                    return uploadQq;
                }

                public void setUploadQq(String uploadQq) {
                    this.uploadQq = uploadQq;
                }

                public String getIsPay() {
                    return isPay;
                }

                public void setIsPay(String isPay) {
                    this.isPay = isPay;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getMatchIndex() {
                    return matchIndex;
                }

                public void setMatchIndex(String matchIndex) {
                    this.matchIndex = matchIndex;
                }

                public String getPic2() {
                    return pic2;
                }

                public void setPic2(String pic2) {
                    this.pic2 = pic2;
                }

                public String getVid() {
                    return vid;
                }

                public void setVid(String vid) {
                    this.vid = vid;
                }
            }
        }
    }
}
