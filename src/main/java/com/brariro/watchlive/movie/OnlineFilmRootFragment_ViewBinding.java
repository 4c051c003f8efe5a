/*
 * Binds a fragment's toolbar, tab strip, divider view and pager from its inflated view into its
 * fields, and clears them in unbind(), which may run only once.
 */
package com.brariro.watchlive.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;

public class OnlineFilmRootFragment_ViewBinding implements Unbinder {
  private OnlineFilmRootFragment target;

  /**
   * Only this two-argument form exists, so the caller must pass the fragment's root view as the
   * search source.
   */
  @UiThread
  public OnlineFilmRootFragment_ViewBinding(OnlineFilmRootFragment target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // Field tabTitle is filled from the viewpagertab id, so the field name and the id name differ.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'tabTitle'", SmartTabLayout.class);
    // No type is given, so any view class under this id is accepted.
    target.tabline = Utils.findRequiredView(source, R.id.tabline, "field 'tabline'");
    target.btvp = Utils.findRequiredViewAsType(source, R.id.btvp, "field 'btvp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFilmRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.tabTitle = null;
    target.tabline = null;
    target.btvp = null;
  }
}
