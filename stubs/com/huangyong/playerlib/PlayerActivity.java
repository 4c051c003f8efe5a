/*
 * Stand-in for com.huangyong.playerlib's player screen, a renderer that is not rebuilt here: it
 * shows the stream url and the floor extras it was given, and fetches nothing.
 */
package com.huangyong.playerlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        info.setText("url: " + getIntent().getStringExtra("url")
                + "\nfloorPage: " + getIntent().getStringExtra("floorPage")
                + "\nfloorlmage: " + getIntent().getStringExtra("floorlmage"));
        setContentView(info);
    }
}
