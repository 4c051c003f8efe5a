package com.brariro.watchlive.modle;

/**
 * Body of getReplayList: the match whose replay clips are asked for.
 */
public class Replay {
    private String matchid;

    public Replay(String matchid) {
        this.matchid = matchid;
    }
}
