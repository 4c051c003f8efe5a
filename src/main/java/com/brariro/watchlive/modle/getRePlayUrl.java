package com.brariro.watchlive.modle;

/**
 * Holder for a video id and an hd value. It has the same shape as GetPaly but is keyed by vid.
 */
public class getRePlayUrl {

    private String vid;
    private int hd;

    public getRePlayUrl(String vid, int hd) {
        this.vid = vid;
        this.hd = hd;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }
}
