/*
 * Stand-in for com.huangyong.playerlib, a video renderer that is not rebuilt here: init starts no
 * decoder.
 */
package com.huangyong.playerlib;

import android.content.Context;

public class PlayerApplication {
    public static void init(Context context) {
    }
}
