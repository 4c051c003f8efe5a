/*
 * Wires IndexChildActivity's view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id and stores it in the activity. It routes clicks on
 * the share text and the back icon through debouncing listeners to onViewClicked. unbind reverses
 * this by nulling the fields and detaching both listeners, and it can succeed only once per
 * binding.
 */
package com.brariro.watchlive.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brariro.watchlive.R;

public class IndexChildActivity_ViewBinding implements Unbinder {
  private IndexChildActivity target;

  private View tvSharlView;
  private View ivLeftView;

  @UiThread
  public IndexChildActivity_ViewBinding(IndexChildActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexChildActivity_ViewBinding(final IndexChildActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The description names both the field and the method, and it appears in the error if the view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sharl, "field 'tvSharl' and method 'onViewClicked'");
    target.tvSharl = Utils.castView(view, R.id.tv_sharl, "field 'tvSharl'", TextView.class);
    tvSharlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexChildActivity target = this.target;
    // target is cleared just below, so a second unbind throws here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvSharl = null;
    target.mRecyclerview = null;

    // Both listeners capture target, so they are detached to drop that reference along with the
    // views.
    tvSharlView.setOnClickListener(null);
    tvSharlView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
