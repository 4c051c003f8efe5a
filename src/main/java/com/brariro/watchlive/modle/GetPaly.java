/*
 * Pairs a match id string with an int hd value, both set by the only constructor and changeable
 * through setters.
 */
package com.brariro.watchlive.modle;

public class GetPaly {

    private String matchid;
    private int hd;

    public GetPaly(String matchid, int hd) {
        this.matchid = matchid;
        this.hd = hd;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public int getHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }
}
