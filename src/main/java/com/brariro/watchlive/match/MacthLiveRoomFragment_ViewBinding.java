/*
 * Connects MacthLiveRoomFragment's annotated fields to views. The constructor looks each view up
 * by id in the inflated layout and assigns it. unbind sets the same fields back to null and may
 * run only once per binding.
 */
package com.brariro.watchlive.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;

public class MacthLiveRoomFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated call is detected.
   */
  private MacthLiveRoomFragment target;

  @UiThread
  public MacthLiveRoomFragment_ViewBinding(MacthLiveRoomFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name goes into
    // that error message.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MacthLiveRoomFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.frameLayout = null;
  }
}
