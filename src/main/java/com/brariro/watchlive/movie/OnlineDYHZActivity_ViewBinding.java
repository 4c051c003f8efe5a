/*
 * Butter Knife binding for OnlineDYHZActivity: the constructor finds each view by id under a root
 * view and stores it in the matching activity field, and unbind sets those fields back to null.
 * The activity's view fields are only valid between these two calls, and unbind may run only once.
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

public class OnlineDYHZActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which then sets it to null so that a second call can be detected.
   */
  private OnlineDYHZActivity target;

  @UiThread
  public OnlineDYHZActivity_ViewBinding(OnlineDYHZActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDYHZActivity_ViewBinding(OnlineDYHZActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error whose
    // message includes the quoted field description. Fields are assigned in a fixed order, so the
    // first failing lookup stops binding and leaves the later fields unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineDetailPoster = Utils.findRequiredViewAsType(source, R.id.line_detail_poster, "field 'lineDetailPoster'", ImageView.class);
    target.lineDesc = Utils.findRequiredViewAsType(source, R.id.line_desc, "field 'lineDesc'", ExpandableTextView.class);
    target.playList = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'playList'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.headDesc = Utils.findRequiredViewAsType(source, R.id.head_desc, "field 'headDesc'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.desc_title, "field 'descTitle'", TextView.class);
    target.m3u8Title = Utils.findRequiredViewAsType(source, R.id.m3u8_title, "field 'm3u8Title'", TextView.class);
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
    OnlineDYHZActivity target = this.target;
    // Copying target to a local and clearing the field before nulling the views makes any later
    // unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that reads them
    // afterward, such as the root check in the Palette callback, sees null.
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
