/*
 * Binds the four views of BaseListMatchFragment by id when it is created and sets them back to
 * null on unbind, holding the fragment only between those two calls.
 */
package com.brariro.watchlive.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brariro.watchlive.R;

public class BaseListMatchFragment_ViewBinding implements Unbinder {
  private BaseListMatchFragment target;

  @UiThread
  public BaseListMatchFragment_ViewBinding(BaseListMatchFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the given class.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListMatchFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.tvData = null;
  }
}
