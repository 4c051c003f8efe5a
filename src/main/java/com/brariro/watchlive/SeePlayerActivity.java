package com.brariro.watchlive;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.blankj.utilcode.util.StringUtils;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.base.BaseActivity;
import com.brariro.watchlive.model.watchLiveBean;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Full-screen landscape player. It is started with a "json" extra, which getUrl reads to fetch a
 * list, or a "url" extra played directly. If both extras are present, both paths run.
 */
public class SeePlayerActivity extends BaseActivity {

    private List<watchLiveBean> watchLiveBeans;
    private String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_player);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (getIntent().getStringExtra("json") != null) {
            getUrl();
        }
        if (getIntent().getStringExtra("url") != null) {
            playUrl(getIntent().getStringExtra("url"));
        }
    }

    private void playUrl(String url) {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    private void getUrl() {
        json = getIntent().getStringExtra("json");

        OkHttpUtils.post().url(json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // An empty or null response, or a body that is not a JSON array, leaves
                // watchLiveBeans unchanged, null on a first fetch, so the posted check returns
                // without playing.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        watchLiveBeans = GsonUtil.jsonToList(response, watchLiveBean.class);
                    } catch (IllegalStateException | JsonParseException notAList) {
                        // nothing to play
                    }
                }
                // Runs through mHandler, and only the first entry's link is played.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //没有可播放的地址
                        if (watchLiveBeans == null || watchLiveBeans.isEmpty()) {
                            return;
                        }
                        Log.e(TAG, "run: " + watchLiveBeans.get(0).getLink());
                        playUrl(watchLiveBeans.get(0).getLink());

                    }
                });
            }
        });
    }
}
