package com.brariro.watchlive.modle;

/**
 * Body of the match list requests: a date range (yyyyMMdd), the list type and a page.
 */
public class PostMacth {
    private String begin;
    private String end;
    private int type;
    private int page;

    public PostMacth(String begin, String end, int type, int page) {
        this.begin = begin;
        this.end = end;
        this.type = type;
        this.page = page;
    }
}
