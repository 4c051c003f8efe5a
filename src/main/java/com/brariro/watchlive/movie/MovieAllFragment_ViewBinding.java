/*
 * Assigns the tab strip and view pager of a MovieAllFragment from the root view it is given,
 * throwing if either id is missing or has another type. unbind nulls both fields.
 */
package com.brariro.watchlive.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brariro.watchlive.R;

public class MovieAllFragment_ViewBinding implements Unbinder {
  private MovieAllFragment target;

  @UiThread
  public MovieAllFragment_ViewBinding(MovieAllFragment target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAllFragment target = this.target;
    // Guards against a second unbind: the first sets target to null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
