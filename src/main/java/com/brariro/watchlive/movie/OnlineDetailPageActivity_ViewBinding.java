/*
 * Binds the views of a detail-page activity layout into the activity's fields, and later clears
 * them. The constructor looks up each view by resource id under a root view and assigns it to a
 * field. unbind() nulls the same fields and drops the stored activity, so it is meant to run once,
 * after construction, on the UI thread.
 */
package com.brariro.watchlive.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.brariro.watchlive.R;

public class OnlineDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, which makes any second
   * unbind() call fail.
   */
  private OnlineDetailPageActivity target;

  @UiThread
  public OnlineDetailPageActivity_ViewBinding(OnlineDetailPageActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDetailPageActivity_ViewBinding(OnlineDetailPageActivity target, View source) {
    // Kept so that unbind() knows which object's fields to clear.
    this.target = target;

    // Each lookup requires the view to exist under source and to be of the given class, or it
    // fails with an error built from the quoted field description, so a layout missing any of
    // these ids cannot be bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineDetailPoster = Utils.findRequiredViewAsType(source, R.id.line_detail_poster, "field 'lineDetailPoster'", ImageView.class);
    // The description view is a third-party expandable text class, so the layout must declare that
    // class for this lookup to succeed.
    target.lineDesc = Utils.findRequiredViewAsType(source, R.id.line_desc, "field 'lineDesc'", ExpandableTextView.class);
    target.playList = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'playList'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.headDesc = Utils.findRequiredViewAsType(source, R.id.head_desc, "field 'headDesc'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.desc_title, "field 'descTitle'", TextView.class);
    target.m3u8Title = Utils.findRequiredViewAsType(source, R.id.m3u8_title, "field 'm3u8Title'", TextView.class);
    // A second list, separate from playList and bound to its own id.
    target.playList2 = Utils.findRequiredViewAsType(source, R.id.play_list2, "field 'playList2'", RecyclerView.class);
    target.weburlTitle = Utils.findRequiredViewAsType(source, R.id.weburl_title, "field 'weburlTitle'", TextView.class);
    target.recTitle = Utils.findRequiredViewAsType(source, R.id.rec_title, "field 'recTitle'", TextView.class);
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", RelativeLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", NestedScrollView.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbarIcon, "field 'toolbarIcon'", ImageView.class);
    target.descContent = Utils.findRequiredViewAsType(source, R.id.desc_content, "field 'descContent'", LinearLayout.class);
    target.mvTitle = Utils.findRequiredViewAsType(source, R.id.mv_title, "field 'mvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDetailPageActivity target = this.target;
    // Guards against a second unbind, because target is null once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard trips on any later call.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views and undoes the
    // constructor's assignments one for one.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.lineDetailPoster = null;
    target.lineDesc = null;
    target.playList = null;
    target.root = null;
    target.headDesc = null;
    target.toolbarLayout = null;
    target.descTitle = null;
    target.m3u8Title = null;
    target.playList2 = null;
    target.weburlTitle = null;
    target.recTitle = null;
    target.recList = null;
    target.appBar = null;
    target.titleview = null;
    target.backIcon = null;
    target.scrollContent = null;
    target.toolbarIcon = null;
    target.descContent = null;
    target.mvTitle = null;
  }
}
