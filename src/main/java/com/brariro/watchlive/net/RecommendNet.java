/*
 * Keeps one shared instance, created on first request, and stores the passed Context in a static
 * field.
 */
package com.brariro.watchlive.net;

import android.content.Context;

/**
 * 推荐模块
 */

public class RecommendNet {
    private static Context mContext;
    private static RecommendNet recommendNet;

    /**
     * Only the first call's Context is stored, because later calls return the existing instance
     * without running the constructor.
     */
    public static synchronized RecommendNet getinstance(Context context) {
        if (recommendNet == null) {
            recommendNet = new RecommendNet(context);
        }
        return recommendNet;
    }

    public RecommendNet(Context context) {
        mContext = context;
    }

}
