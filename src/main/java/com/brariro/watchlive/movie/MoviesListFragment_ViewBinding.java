/*
 * Binds MoviesListFragment's four view fields to views found by id in a source view, and cuts that
 * link again in unbind. The constructor fills the fields, and unbind sets them and the stored
 * target to null.
 */
package com.brariro.watchlive.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingle.widget.LoadingView;
import com.brariro.watchlive.R;

public class MoviesListFragment_ViewBinding implements Unbinder {
  private MoviesListFragment target;

  @UiThread
  public MoviesListFragment_ViewBinding(MoviesListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the message names the field.
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rvlist, "field 'rvlist'", RecyclerView.class);
    target.empImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empImg'", TextView.class);
    target.empFram = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empFram'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesListFragment target = this.target;
    // A second unbind throws because the target was already cleared, so call it only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvlist = null;
    target.empImg = null;
    target.empFram = null;
    target.loadingView = null;
  }
}
