package com.brariro.watchlive.base;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * AppCompat base of every screen: a main-thread handler for work posted from callbacks, and a log
 * tag named after the screen.
 */
public class BaseActivity extends AppCompatActivity {
    public Handler mHandler = new Handler();
    public String TAG = getClass().getSimpleName();
}
