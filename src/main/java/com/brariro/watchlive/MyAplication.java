package com.brariro.watchlive;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.huangyong.playerlib.PlayerApplication;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.base.Confing;
import com.brariro.watchlive.modle.Nitifcation;
import com.brariro.watchlive.net.HeardIntetceptor;
import com.brariro.watchlive.net.LoggingInterceptor;
import com.brariro.watchlive.television.TelevisionActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application subclass that sets up the shared HTTP client, crash reporting, sharing, push and the
 * player once per process. It also keeps a static reference to itself.
 */
public class MyAplication extends Application {

    private boolean isDebug = false;
    public static MyAplication instance;
    private static OkHttpClient mOkHttpClient;
    private static final int TIMEOUT_READ = 15;
    private static final int TIMEOUT_CONNECTION = 15;

    //友盟推送
    private String appKey = "YOUR_UMENG_APP_KEY";
    private String channel = "Unknown";//渠道的名字
    private String pushSecret = "YOUR_UMENG_MESSAGE_SECRET";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LogUtils.getConfig().setLogSwitch(true);

        //实例化全局okhttp
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeardIntetceptor())
                .addInterceptor(new LoggingInterceptor())
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        // instance is assigned only here, so appInstance() and getContext() return null until
        // onCreate has reached this line.
        instance = this;
        //bugly  crash崩溃
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        Bugly.setIsDevelopmentDevice(getApplicationContext(), false);

        UMShareAPI.get(this);

        //友盟分享的QQ、微信APP帐号
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        initUmengPush();
        //初始化播放器
        PlayerApplication.init(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyAplication appInstance() {
        return instance;
    }

    public static Context getContext() {
        return MyAplication.appInstance();
    }

    /**
     * provide the okhttpClient
     */
    public static OkHttpClient genericClient() {
        // Built on the first call and reused afterwards. This client is separate from the one
        // handed to OkHttpUtils in onCreate.
        if (mOkHttpClient != null) {
            return mOkHttpClient;
        }
        // The level is set to NONE below, so this interceptor writes nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //can be close this log in release
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // TIMEOUT_CONNECTION and TIMEOUT_READ are counted in seconds, 15 each.
        mOkHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .build();
        return mOkHttpClient;
    }

    /**
     * attachBaseContext runs before onCreate. MultiDex has to be installed here so classes in
     * secondary dex files can be loaded by the setup in onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        Beta.installTinker();
    }

    private void initUmengPush() {

        // The SDK is initialised first, ahead of every other push and analytics call in this
        // method.
        UMConfigure.init(this, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        final PushAgent mPushAgent = PushAgent.getInstance(this);

        /**
         * 场景类型设置接口
         * 第一个参数: 当前应用的上下文
         * 第二个参数: 场景类型
         */
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        /**
         * app内消息功能
         * context ：某个Activity或者Application的上下文
         */
        InAppMessageManager manager = InAppMessageManager.getInstance(this);
        /**
         * app内消息功能
         * true 表示会每次都会触发app内消息，无论是否被关闭或者点击过
         * false 表示不会每次都会触发同一条 app内消息，关闭或者点击之后本条不再弹出
         */
        manager.setInAppMsgDebugMode(true);
        // The registration result is only logged. A failure is ignored, and the app runs on
        // without a device token.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.e("deviceToken->", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                //注册失败会返回错误信息
            }
        });

        // super keeps the default notification display, and the message id is logged afterwards.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                LogUtils.e("umeng push->", msg.message_id);

            }
        });


        // msg.custom is parsed as a Nitifcation, and its key picks the action. An unknown key does
        // nothing. A null payload, bad JSON or a null key throws inside the try, and the catch
        // swallows it, so the tap has no effect.
        mPushAgent.setNotificationClickHandler(new UHandler() {
            @Override
            public void handleMessage(Context context, UMessage msg) {
                try {
                    Nitifcation nitifcation = GsonUtil.GsonToBean(msg.custom, Nitifcation.class);
                    Log.e("setNotification", "handleMessage: " + nitifcation.toString());
                    // Keys are matched as exact strings, and more than one branch may run in
                    // theory, though the keys differ.
                    if (nitifcation.getKey().equals("微信小程序")) {
                        Confing.openWX(context);
                    }
                    if (nitifcation.getKey().equals("app")) {//app
                        ActivityUtils.startActivity(new Intent(context, TelevisionActivity.class));

                    }

                    if (nitifcation.getKey().equals("浏览器")) {
                        Confing.openBrowser(context, nitifcation.getVelue());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

}
