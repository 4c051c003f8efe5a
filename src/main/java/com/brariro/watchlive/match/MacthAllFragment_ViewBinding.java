/*
 * Fills a MacthAllFragment's tab strip and pager fields from the root view it is given, and
 * empties them on unbind. There is no activity constructor here, so the caller must pass the view.
 */
package com.brariro.watchlive.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;

public class MacthAllFragment_ViewBinding implements Unbinder {
  private MacthAllFragment target;

  @UiThread
  public MacthAllFragment_ViewBinding(MacthAllFragment target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MacthAllFragment target = this.target;
    // Only one unbind is allowed per binding: the first sets target to null, so a repeat throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
