/*
 * Connects TelevisionFragment's mRecyclerview field to the view with id m_recyclerview, and
 * disconnects it again. The constructor looks the view up in source and requires it to exist with
 * that type. unbind sets the field to null and works only once, because it clears target first and
 * a second call finds it already null and throws.
 */
package com.brariro.watchlive.television;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brariro.watchlive.R;

public class TelevisionFragment_ViewBinding implements Unbinder {
  private TelevisionFragment target;

  @UiThread
  public TelevisionFragment_ViewBinding(TelevisionFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelevisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
