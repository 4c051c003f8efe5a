/*
 * Stand-in for Bugly's upgrade module, whose hot-fix engine (Tinker) is not served: installs none.
 */
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker() {
    }
}
