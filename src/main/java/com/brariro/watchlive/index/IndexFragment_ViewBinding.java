/*
 * Binds IndexFragment's banner, its two RecyclerViews and its refresh layout from the fragment's
 * inflated view. Search icon clicks go through a debouncing listener to the no-argument
 * onViewClicked. unbind, called from onDestroyView, nulls those fields and detaches the listener,
 * and it throws if called a second time.
 */
package com.brariro.watchlive.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brariro.watchlive.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View ivSousuoView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fRecyclerview = Utils.findRequiredViewAsType(source, R.id.f_recyclerview, "field 'fRecyclerview'", RecyclerView.class);
    // Only the handler is bound here, because the fragment has no field for the icon. The view is
    // kept in ivSousuoView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "method 'onViewClicked'");
    ivSousuoView = view;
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
    IndexFragment target = this.target;
    // target is cleared right after this check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.fRecyclerview = null;

    // The listener captures the fragment, so removing it drops that reference.
    ivSousuoView.setOnClickListener(null);
    ivSousuoView = null;
  }
}
