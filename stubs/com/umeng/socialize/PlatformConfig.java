/*
 * Stand-in for the Umeng share SDK: platform keys are kept by no one.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String id, String key) {
    }

    public static void setWeixin(String id, String secret) {
    }
}
