/*
 * Sends the app's playback-related HTTP requests through OkHttpUtils and turns the JSON replies
 * into UI actions. getPaly and getReplayList post an id and type and parse the URL that comes
 * back. They then open PlayerActivity on the caller's Handler, passing that URL along with
 * Confing.floorPage and Confing.floorlmage. postUrl caches a share URL in SPUtils, and
 * getBaskkuaiyu posts a fixed category request and prints the reply. The one instance from
 * getinstance holds the retried flag, and the Context used to build intents sits in a static
 * field.
 */
package com.brariro.watchlive.net;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huangyong.playerlib.PlayerActivity;
import com.brariro.watchlive.Utils.Constant;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.WlActivityUtils;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.match.Repaly;
import com.brariro.watchlive.match.model.Baskuaiyu;
import com.brariro.watchlive.model.postUrl;
import com.brariro.watchlive.modle.GetPaly;
import com.brariro.watchlive.modle.PlayUrl;
import com.brariro.watchlive.modle.getRePlayUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 网络请求类
 */

public class basePost {
    /**
     * Static, so any call of the public constructor replaces it, including a direct new
     * basePost(...) that bypasses getinstance.
     */
    private static Context mContext;
    private static basePost basePost;
    /** Set while getPaly's one retry after a timeout is under way. */
    private boolean retried;

    /**
     * Lazily creates the shared instance; a later call's context is ignored because the
     * constructor does not run again.
     */
    public static synchronized basePost getinstance(Context context) {
        if (basePost == null) {
            basePost = new basePost(context);
        }
        return basePost;
    }

    public basePost(Context context) {
        mContext = context;
    }

    /**
     * Touches progressBar directly before the request starts, so it is meant to be called on the
     * UI thread; each callback branch hides the bar again.
     */
    public void getPaly(final String id, final int type, final Handler mHandle, final ProgressBar progressBar) {
        ToastUtils.showShort("正在加载中!");
        progressBar.setVisibility(View.VISIBLE);
        LogUtils.e(id + type);
        // The body is the GetPaly bean serialised by Gson and sent as UTF-8 JSON.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .mediaType(JSON)
                .url("https://live-backend.example/spider/qqSpider/getPlayUrl")
                .content(GsonUtil.GsonString(new GetPaly(id, type)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        progressBar.setVisibility(View.GONE);
                        // Only a "timeout" message retries, once, with the same arguments, and only
                        // while ActivityUtils.isActivityExistsInStack(PlayerActivity.class) is false. Other errors just
                        // log.
                        if ("timeout".equals(e.getMessage()) && !retried) {
                            // The flag is set even when the retry is skipped because
                            // PlayerActivity is already open, so the next timeout takes the else
                            // branch. Trace: a first timeout retries, a second timeout finds the
                            // flag set and clears it, so one chain makes at most two attempts.
                            retried = true;
                            if (!ActivityUtils.isActivityExistsInStack(PlayerActivity.class)) {
                                getPaly(id, type, mHandle, progressBar);
                            }
                        } else {
                            // Any non-timeout error, or a repeated timeout, clears the flag so
                            // that a later fresh getPaly call may retry once again.
                            retried = false;
                        }
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e(s);
                        // A successful reply also resets the flag, so a retry used earlier does
                        // not block retries on later calls.
                        retried = false;
                        final PlayUrl playUrl = GsonUtil.GsonToBean(s, PlayUrl.class);
                        // Only code 1 leads to playback; any other code shows the no-resource
                        // toast and hides the bar straight away.
                        if (playUrl.getCode() == 1) {
                            // The UI work is posted to mHandle, so the progress bar, the toasts
                            // and the activity start run on that handler's thread.
                            mHandle.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    // If PlayerActivity is already in the stack, the tap is
                                    // treated as a duplicate and only a toast is shown.
                                    if (!ActivityUtils.isActivityExistsInStack(PlayerActivity.class)) {
                                        // Only URLs accepted by Constant.isTX are opened; any
                                        // other URL shows the busy-server toast instead.
                                        if (Constant.isTX(playUrl.getData().getPlayurl())) {
                                            Intent intent = new Intent(mContext, PlayerActivity.class);
                                            intent.putExtra("url", playUrl.getData().getPlayurl());
                                            intent.putExtra("floorPage", Confing.floorPage);
                                            intent.putExtra("floorlmage", Confing.floorlmage);
                                            WlActivityUtils.StartPalyActivity(intent);
                                        } else {
                                            ToastUtils.showShort("服务器很忙，如果不能播放可以在推荐模块寻找你需要的直播");
                                        }
                                    } else {
                                        ToastUtils.showShort("请勿重复点击！");
                                    }


                                }

                            });

                        } else {
                            ToastUtils.showShort("暂无直播资源！请稍后再试！");
                            progressBar.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Stores only the first entry's share URL under "postUrl", and only when there is one and it is non-empty.
     * Errors are ignored, and any earlier stored value stays unchanged.
     */
    public void postUrl() {
        OkHttpUtils.get()//
                .url("https://share-api.example/sharl/list")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        postUrl postUrl = GsonUtil.GsonToBean(response, postUrl.class);
                        // The list is checked for emptiness before get(0) is read, so an empty
                        // list neither throws nor writes anything.
                        if (!postUrl.getData().getList().isEmpty() && !postUrl.getData().getList().get(0).getSharurl().isEmpty())
                            SPUtils.getInstance().put("postUrl", postUrl.getData().getList().get(0).getSharurl());
                    }
                });
    }

    /**
     * 获取回放数据
     */
    public void getReplayList(final String id, final int type, final Handler mHandle) {
        // Unlike getPaly, this shows no progress bar, makes no retry and only logs errors.
        LogUtils.e(id + type);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .mediaType(JSON)
                .url("https://live-backend.example/spider/qqSpider/getRePlayUrl")
                .content(GsonUtil.GsonString(new getRePlayUrl(id, type)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e(s);
                        final Repaly repaly = GsonUtil.GsonToBean(s, Repaly.class);
                        mHandle.post(new Runnable() {
                                         @Override
                                         public void run() {
                                             // The null check below runs only after
                                             // Constant.isTXRepaly has accepted the URL; a null
                                             // that gets this far shows the network-failure toast.
                                             if (Constant.isTXRepaly(repaly.getData().getReplayurl())) {
                                                 if (repaly.getData().getReplayurl() != null) {
                                                     Intent intent = new Intent(mContext, PlayerActivity.class);
                                                     intent.putExtra("floorPage", Confing.floorPage);
                                                     intent.putExtra("floorlmage", Confing.floorlmage);
                                                     intent.putExtra("url", repaly.getData().getReplayurl());
                                                     WlActivityUtils.StartPalyActivity(intent);
                                                 } else {
                                                     ToastUtils.showShort("网络访问失败！请重新尝试");
                                                 }
                                             } else {
                                                 ToastUtils.showShort("服务器很忙，如果不能播放可以在推荐模块寻找你需要的直播");
                                             }

                                         }
                                     }
                        );

                    }
                });
    }

    /**
     * Static and independent of the instance: it posts a fixed categoryId of "13" and prints the
     * raw reply or the error message to standard output.
     */
    public static void getBaskkuaiyu() {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .mediaType(JSON)
                .url("http://203.0.113.10:8080/api/services/liveSports/liveSports/GetLiveSportsItemsByCategory")
                .content("{\"categoryId\": \"13\"}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        System.out.print(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        System.out.print(s);
                        Baskuaiyu baskuaiyu = GsonUtil.GsonToBean(s, Baskuaiyu.class);
                    }
                });
    }

    /**
     * Only starts getBaskkuaiyu; the request completes asynchronously after the call returns.
     */
    public static void main(String[] args) {
        getBaskkuaiyu();
    }
}
