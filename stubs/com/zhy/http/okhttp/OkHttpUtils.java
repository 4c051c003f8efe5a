/*
 * Stand-in for com.zhy:okhttputils, which no registry serves: only the members the app calls.
 * Requests go to the OkHttpClient handed to initClient (or a default one); callbacks are delivered
 * on the Android main thread, or on the calling thread off Android where no main Looper exists.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            mInstance = new OkHttpUtils(okHttpClient);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            initClient(null);
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Runs r on the main thread when there is one, else at once. */
    public void execute(Runnable r) {
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable offAndroid) {
            // plain JVM: no Looper
        }
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder("GET");
    }

    public static OkHttpRequestBuilder postString() {
        return new OkHttpRequestBuilder("POST_STRING");
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder("POST_FORM");
    }
}
