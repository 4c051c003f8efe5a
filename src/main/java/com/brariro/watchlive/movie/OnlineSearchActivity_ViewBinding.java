/*
 * Binds the search screen's views to fields of an OnlineSearchActivity and later clears them. The
 * constructor finds each view by id under a source view and stores it in the activity; unbind
 * drops the stored activity and nulls the same fields. An instance can be unbound once.
 */
package com.brariro.watchlive.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yang.flowlayoutlibrary.FlowLayout;
import com.brariro.watchlive.R;

public class OnlineSearchActivity_ViewBinding implements Unbinder {
  private OnlineSearchActivity target;

  @UiThread
  public OnlineSearchActivity_ViewBinding(OnlineSearchActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineSearchActivity_ViewBinding(OnlineSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not the given type, and the quoted
    // field name goes into that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.searchNow = Utils.findRequiredViewAsType(source, R.id.search_now, "field 'searchNow'", Button.class);
    target.clearEt = Utils.findRequiredViewAsType(source, R.id.clear_et, "field 'clearEt'", Button.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The flow layout for keywords is found under the tv_history id, which does not match its
    // field name.
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'flKeyword'", FlowLayout.class);
    target.searchrv = Utils.findRequiredViewAsType(source, R.id.searchrv, "field 'searchrv'", RecyclerView.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.clear_history, "field 'clearHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineSearchActivity target = this.target;
    // Reading and nulling target first makes a second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding references to its views after
    // unbind.
    target.etSearch = null;
    target.searchNow = null;
    target.clearEt = null;
    target.llSearchLayout = null;
    target.root = null;
    target.flKeyword = null;
    target.searchrv = null;
    target.listTitle = null;
    target.clearHistory = null;
  }
}
