/*
 * Binds TelevisionActivity's viewPager, bottomNavigationBar and fab fields to their layout views,
 * and attaches the fab's click to onViewClicked through a debouncing listener. unbind clears the
 * fields and the listener, and may run only once per binding.
 */
package com.brariro.watchlive.television;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brariro.watchlive.R;

public class TelevisionActivity_ViewBinding implements Unbinder {
  private TelevisionActivity target;

  /**
   * The fab view is kept separately so unbind can detach its click listener after the activity's
   * fields are nulled.
   */
  private View fabView;

  @UiThread
  public TelevisionActivity_ViewBinding(TelevisionActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelevisionActivity_ViewBinding(final TelevisionActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TelevisionActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavigationBar = null;
    target.fab = null;

    // Removing the listener drops its reference to the activity, which is captured in the
    // anonymous class.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
