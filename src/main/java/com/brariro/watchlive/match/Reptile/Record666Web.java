/*
 * Opens the page given in the Url intent extra in a WebView, watches every resource the page
 * requests for a stream address, and hands the first one found to PlayerActivity.
 * shouldInterceptRequest runs off the main thread, so it records liveUrl, sets islive and posts
 * the play Runnable to the Handler made in onCreate. startPlay then launches the player on the
 * main thread and closes this page. A second after each page finishes, a synthesized tap is sent
 * into the WebView. clerWebview stops and pauses the WebView, and onDestroy clears pending tasks
 * and destroys it.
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
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.web.WebViewActivity;

public class Record666Web extends Activity {
    private String TAG = "qijian";
    /**
     * Set on the first accepted stream address and never cleared, so later m3u8 or mp4 matches
     * from the same page are ignored.
     */
    boolean islive = false;
    private WebView mWebView;
    private ProgressDialog mProgressDialog;
    private Handler handler;
    private boolean isFinish = false;
    /**
     * Stays null until a stream address is captured. The 8-second check and startPlay both treat
     * null, empty or whitespace as nothing found.
     */
    private String liveUrl;
    /**
     * One shared instance, so every post hands the same task to the Handler, and
     * removeCallbacksAndMessages in onDestroy drops any pending run.
     */
    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            startPlay();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Created on the main thread with no Looper argument, so it binds to the main Looper and
        // every posted task runs there.
        handler = new Handler();
        // 8秒内未解析到直播源则关闭页面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isTrimEmpty(liveUrl)) {
                    ToastUtils.showShort("暂无直播资源！");
                    clerWebview();
                }
            }
        }, 8 * 1000);

        mWebView = findViewById(R.id.webview);

        WebSettings webSettings = mWebView.getSettings();
        //支持js功能
        webSettings.setJavaScriptEnabled(true);
        // A placeholder dialog that is never shown. The first onPageStarted finds isShowing false
        // and creates the visible one, and the dismiss calls never see null.
        mProgressDialog = new ProgressDialog(this);
        String url = getIntent().getStringExtra("Url");
        // With no Url extra nothing loads, and only the 8-second timer closes the page.
        if (!StringUtils.isEmpty(url)) {
            LogUtils.e(url);
            mWebView.loadUrl(url);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                try {
                    Log.e(TAG, "shouldInterceptRequest: " + url);
                    // The first URL with "m3u8" anywhere in it, query included, is taken as the
                    // stream, and playback starts on the main thread.
                    if (url.contains("m3u8") && !islive) {
                        Log.e(TAG, "shouldInterceptRequest1: " + url);
                        islive = true;
                        liveUrl = url;
                        handler.post(play);
                    }
                    // A URL ending in "mp4" goes to WebViewActivity. One that only contains "mp4"
                    // is played like a stream, unless one already is, after WebViewActivity is
                    // closed.
                    if (url.contains("mp4")) {
                        if (url.endsWith("mp4")) {
                            WebViewActivity.loadUrl(Record666Web.this,url);
                        } else if (!islive) {
                            ActivityUtils.finishActivity(WebViewActivity.class);
                            islive = true;
                            liveUrl = url;
                            handler.post(play);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request itself is left untouched: the default WebViewClient result is null,
                // which lets the WebView fetch it normally.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including redirects and link taps, stays inside this WebView,
                // so its requests keep passing through shouldInterceptRequest.
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(TAG, "onPageStarted: " + mProgressDialog.isShowing());
                // Pages that start repeatedly, such as redirects, reuse the dialog already showing
                // instead of stacking new ones. show returns the dialog that replaces the field.
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog = ProgressDialog.show(Record666Web.this, "", "解析中，请稍后！",
                            false);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissed on every finished page, including pages that finish before any stream
                // is found.
                mProgressDialog.dismiss();
                // The tap waits one second after the page reports finished. The coordinates are
                // WebView pixels, so the spot hit depends on screen density and layout.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            setSimulateClick(mWebView, 525, 635);//点击当前窗口
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 模拟在指定位置上点击操作
     *
     * @param x 需要点击位置的x
     * @param y 需要点击位置的y
     */
    private void setSimulateClick(View view, float x, float y) {
        // The up event is stamped 1000 ms after the down, so the pair reads as a one-second press
        // at the same point.
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, x, y, 0);
        // Events go straight to the view's onTouchEvent, bypassing dispatch from the window.
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        // Both events return to the MotionEvent pool and must not be touched after this.
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Posted from the request thread. Sends liveUrl and the Confing floor values to
     * PlayerActivity, then closes this page.
     */
    private void startPlay() {
        // A blank liveUrl closes the page with a toast instead of opening the player.
        if (StringUtils.isTrimEmpty(liveUrl)) {
            clerWebview();
            ToastUtils.showShort("暂无直播资源请稍后再试！");
        } else {
            Log.e(TAG, "startPlay111111: " + liveUrl);
            Intent intent = new Intent(this, PlayerActivity.class);
            intent.putExtra("floorPage", Confing.floorPage);
            intent.putExtra("floorlmage", Confing.floorlmage);
            intent.putExtra("url", liveUrl);
            WlActivityUtils.StartPalyActivity(intent);
            // The WebView is stopped before finishing, so it stops fetching while the player
            // starts.
            clerWebview();
            ActivityUtils.finishActivity(Record666Web.this);
        }
    }

    private void clerWebview() {
        // finish only schedules teardown. The WebView keeps working until the steps below stop it,
        // and onDestroy destroys it later.
        finish();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearHistory();
            // Passing true also deletes the on-disk cache, not only the memory cache.
            mWebView.clearCache(true);
            // Paused for every WebView in the process, until onDestroy resumes them.
            mWebView.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token clears every pending task on this Handler: the 8-second timeout, play and
        // the delayed tap. None of them can then touch a destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        mProgressDialog.dismiss();
        if (mWebView != null) {
            mWebView.resumeTimers();
            // Child views are removed before destroy, and the WebView must not be used after
            // destroy.
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
