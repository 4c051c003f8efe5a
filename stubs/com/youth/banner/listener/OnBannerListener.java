/*
 * Stand-in for com.youth.banner 1.x: a tap on a slide.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
