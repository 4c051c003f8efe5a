/*
 * Assigns MacthMainFragment's three bound fields from the inflated view in the constructor and
 * clears them in unbind. unbind may run only once per binding.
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

public class MacthMainFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MacthMainFragment target;

  @UiThread
  public MacthMainFragment_ViewBinding(MacthMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted string.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MacthMainFragment target = this.target;
    // Checking before clearing makes a double unbind fail loudly rather than pass as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.frameLayout = null;
  }
}
