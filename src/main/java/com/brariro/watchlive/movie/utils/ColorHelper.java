package com.brariro.watchlive.movie.utils;

import android.graphics.Color;
import android.util.Log;

public class ColorHelper {

    /**
     * Darkens a color by multiplying each part (R,G,B) of the code by 0.8.
     *
     * @param color Base color to darken
     * @return Darkened color
     */
    public static int colorBurn(int color) {
        // Example: a channel of 255 becomes 204, and 100 becomes 80.
        int r = (int) Math.floor(((color >> 16) & 0xFF) * 0.8d);
        int g = (int) Math.floor(((color >> 8) & 0xFF) * 0.8d);
        int b = (int) Math.floor((color & 0xFF) * 0.8d);

        Log.e("testcolor", "" + r + g + b);

        // Color.rgb makes the result fully opaque, whatever the input alpha.
        return Color.rgb(r, g, b);
    }
}
