/*
 * Match list entry for a multi-type RecyclerView adapter. It holds ids, title, time, type, module
 * and data fields plus lists of content and live beans, with plain accessors. getItemType returns
 * ONE for every instance, so type-based layout selection never varies with the fields. The list
 * fields use NewMatchModle's nested bean types, and the two nested classes declared here are
 * standalone beans that those fields do not reference.
 */
package com.brariro.watchlive.match.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewChildMatchModle implements MultiItemEntity {
    /**
     * The values are 0, 1 and 2, and Three holds 2, so compare by the constant, not by what the
     * name suggests.
     */
    public static final int ONE = 1;
    public static final int Three = 2;
    public static final int Zero = 0;
    /**
     * The ints default to 0 and the two lists to null until a setter fills them.
     */
    private int id;
    private String matchTitile;
    private int matchLiveId;
    private int matchType;
    private String matchTime;
    private int matchItemId;
    private int matchItemContentId;
    private String matchData;
    private int matchMoudule;
    /**
     * Typed with NewMatchModle's nested beans, not the same-named nested classes below, so a list
     * of those cannot be stored here.
     */
    private List<NewMatchModle.DataBean.ListBean.AppMatchItemContentsBean> appMatchItemContents;
    private List<NewMatchModle.DataBean.ListBean.AppMatchItemLivesBean> appMatchItemLives;

    @Override
    public String toString() {
        // Labelled ListBean, not with this class's name, in log output.
        return "ListBean{" +
                "id=" + id +
                ", matchTitile='" + matchTitile + '\'' +
                ", matchLiveId=" + matchLiveId +
                ", matchType=" + matchType +
                ", matchTime='" + matchTime + '\'' +
                ", matchItemId=" + matchItemId +
                ", matchItemContentId=" + matchItemContentId +
                ", matchData='" + matchData + '\'' +
                ", matchMoudule=" + matchMoudule +
                ", appMatchItemContents=" + appMatchItemContents +
                ", appMatchItemLives=" + appMatchItemLives +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMatchTitile() {
        return matchTitile;
    }

    public void setMatchTitile(String matchTitile) {
        this.matchTitile = matchTitile;
    }

    public int getMatchLiveId() {
        return matchLiveId;
    }

    public void setMatchLiveId(int matchLiveId) {
        this.matchLiveId = matchLiveId;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getMatchItemId() {
        return matchItemId;
    }

    public void setMatchItemId(int matchItemId) {
        this.matchItemId = matchItemId;
    }

    public int getMatchItemContentId() {
        return matchItemContentId;
    }

    public void setMatchItemContentId(int matchItemContentId) {
        this.matchItemContentId = matchItemContentId;
    }

    public String getMatchData() {
        return matchData;
    }

    public void setMatchData(String matchData) {
        this.matchData = matchData;
    }

    public int getMatchMoudule() {
        return matchMoudule;
    }

    public void setMatchMoudule(int matchMoudule) {
        this.matchMoudule = matchMoudule;
    }

    public List<NewMatchModle.DataBean.ListBean.AppMatchItemContentsBean> getAppMatchItemContents() {
        return appMatchItemContents;
    }

    public void setAppMatchItemContents(List<NewMatchModle.DataBean.ListBean.AppMatchItemContentsBean> appMatchItemContents) {
        this.appMatchItemContents = appMatchItemContents;
    }

    public List<NewMatchModle.DataBean.ListBean.AppMatchItemLivesBean> getAppMatchItemLives() {
        return appMatchItemLives;
    }

    public void setAppMatchItemLives(List<NewMatchModle.DataBean.ListBean.AppMatchItemLivesBean> appMatchItemLives) {
        this.appMatchItemLives = appMatchItemLives;
    }

    @Override
    public int getItemType() {
        // Always 1, whatever matchType or matchMoudule hold, so an adapter that picks layouts by
        // item type treats every instance alike.
        return ONE;
    }

    /**
     * Image entry with an id, an image id, a URL and a caption; no field of the outer class uses
     * this type.
     */
    public static class AppMatchItemContentsBean {
        private int id;
        private int imageId;
        private String imageUrl;
        private String imageText;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageText() {
            return imageText;
        }

        public void setImageText(String imageText) {
            this.imageText = imageText;
        }
    }

    /**
     * Live entry with id, livetype, liveid and liveurl. Like the image bean, it is separate from
     * the NewMatchModle types that the outer lists hold.
     */
    public static class AppMatchItemLivesBean {
        private int id;
        private int livetype;
        private int liveid;
        private String liveurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLivetype() {
            return livetype;
        }

        public void setLivetype(int livetype) {
            this.livetype = livetype;
        }

        public int getLiveid() {
            return liveid;
        }

        public void setLiveid(int liveid) {
            this.liveid = liveid;
        }

        public String getLiveurl() {
            return liveurl;
        }

        public void setLiveurl(String liveurl) {
            this.liveurl = liveurl;
        }
    }
}
