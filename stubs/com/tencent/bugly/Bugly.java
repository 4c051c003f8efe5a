/*
 * Stand-in for Tencent Bugly, a crash report service this build cannot use (the served 1.4.2
 * fails to load on this JVM): it reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }
}
