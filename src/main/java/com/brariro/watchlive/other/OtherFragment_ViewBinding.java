/*
 * ButterKnife binding for OtherFragment. The constructor finds three required views in source,
 * assigns them to the fragment's fields and wires ll_mzsm's click to onViewClicked. unbind undoes
 * all of this and may run only once.
 */
package com.brariro.watchlive.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brariro.watchlive.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View llMzsmView;

  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    target.tvBanbenhao = Utils.findRequiredViewAsType(source, R.id.tv_banbenhao, "field 'tvBanbenhao'", TextView.class);
    // Throws if ll_mzsm is missing from the layout, with a message naming both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ll_mzsm, "field 'llMzsm' and method 'onViewClicked'");
    target.llMzsm = Utils.castView(view, R.id.ll_mzsm, "field 'llMzsm'", LinearLayout.class);
    llMzsmView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llJq = Utils.findRequiredViewAsType(source, R.id.ll_jq, "field 'llJq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // Detects a repeated unbind, which is possible because the target field is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBanbenhao = null;
    target.llMzsm = null;
    target.llJq = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous class.
    llMzsmView.setOnClickListener(null);
    llMzsmView = null;
  }
}
