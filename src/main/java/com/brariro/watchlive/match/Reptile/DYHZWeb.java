/*
 * Opens a page in a WebView, watches every resource request, and hands the first one whose URL
 * contains "mp4" to PlayerActivity. After each page load a tap is faked on the page so that it
 * starts its video, and that video request is then caught in shouldInterceptRequest. Control
 * passes between the engine thread and the main thread through handler. An 8-second timer closes
 * the screen if no stream was found. clerWebview stops the WebView, and onDestroy later releases
 * it.
 */
package com.brariro.watchlive.match.Reptile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.R;
import com.brariro.watchlive.Utils.UserAgent;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.Confing;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DYHZWeb extends Activity {
    private String TAG = "DYHZWeb";
    private ProgressDialog mProgressDialog;
    private WebView mWebView;
    /**
     * Set once the first matching URL is seen, so later "mp4" requests don't start a second
     * player.
     */
    boolean islive = false;
    private Handler handler;
    /**
     * Written on the engine thread when the stream is found, and read on the main thread by the
     * timeout and by startPlay.
     */
    private String liveUrl;
    private boolean isFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        handler = new Handler();
        // Fires 8000 ms after creation; if no stream URL was captured by then, it shows a toast
        // and closes the screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isTrimEmpty(liveUrl)) {
                    ToastUtils.showShort("暂无直播资源！");
                    clerWebview();
                }
            }
        }, 8000);
        mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = mWebView.getSettings();
        Random random = new Random();
        // Two independent random picks from UserAgent.user_agent, so the settings agent and the
        // header sent with the first load may differ.
        webSettings.setUserAgentString(UserAgent.user_agent[random.nextInt(UserAgent.user_agent.length)]);
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("User-Agent", UserAgent.user_agent[random.nextInt(UserAgent.user_agent.length)]);
        mProgressDialog = new ProgressDialog(this);
        String url = getIntent().getStringExtra("Url");
        // With a blank or absent "Url" extra nothing loads, and only the 8-second timer will close
        // the screen.
        if (!StringUtils.isTrimEmpty(url)) {
            LogUtils.e(url);
            mWebView.loadUrl(url, extraHeaders);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                try {
                    Log.e(TAG, "shouldInterceptRequest: " + url);
                    url.contains("m3u8");

                    // The first request URL containing "mp4" is taken as the stream. This runs on
                    // the engine's thread, so startPlay is posted to the main thread.
                    if (url.contains("mp4") && !islive) {
                        Log.e(TAG, "shouldInterceptRequest1: " + url);
                        islive = true;
                        liveUrl = url;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                startPlay();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView so its requests still pass through
                // shouldInterceptRequest.
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(TAG, "onPageStarted: " + mProgressDialog.isShowing());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressDialog.hide();
                // Waits 1000 ms after load before tapping, which gives the page time to set up its
                // player.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Simulated tap on the page's play button
                        try {
                            // The tap point is fixed in view pixels, so it only hits the button
                            // when the page lays out the same way on this screen.
                            setSimulateClick(mWebView, 525, 635);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        });

    }

    private void setSimulateClick(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is stamped 1000 ms after the down event, so the view sees a one-second
        // press.
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
        // Events go straight to onTouchEvent rather than through dispatch, and both are recycled
        // after use.
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Runs on the main thread through handler. The blank check covers a direct call before any URL
     * is set.
     */
    private void startPlay() {
        if (StringUtils.isTrimEmpty(liveUrl)) {
            clerWebview();
            ToastUtils.showShort("暂无直播资源请稍后再试！");
            return;
        }
        Log.e(TAG, "startPlay: " + liveUrl);
        Intent intent_play = new Intent(this, PlayerActivity.class);
        // Passes the values from Confing along with the stream URL to the player screen.
        intent_play.putExtra("floorPage", Confing.floorPage);
        intent_play.putExtra("floorlmage", Confing.floorlmage);
        intent_play.putExtra("url", liveUrl);
        WlActivityUtils.StartPalyActivity(intent_play);
        // The WebView is stopped before this activity finishes, so the page's playback doesn't
        // continue behind the player.
        clerWebview();
        ActivityUtils.finishActivity(this);
    }

    /**
     * finish() only schedules destruction, so the WebView is stopped here right away. pauseTimers
     * pauses timers for every WebView in the process, until onDestroy resumes them.
     */
    private void clerWebview() {
        finish();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout and tap runnables, so neither one touches this activity after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            // Undoes the process-wide pauseTimers from clerWebview before the WebView is
            // destroyed.
            mWebView.resumeTimers();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }


}
