/*
 * Binds the activity's nine view fields. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up each id in the given source view, requires it to exist with
 * the stated type, and assigns it. unbind clears every field and the held target; a second call
 * throws IllegalStateException, because target is already null by then.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ManagePerforManceNotifyAty_ViewBinding implements Unbinder {
  private ManagePerforManceNotifyAty target;

  @UiThread
  public ManagePerforManceNotifyAty_ViewBinding(ManagePerforManceNotifyAty target) {
    // Uses the decor view as the root so that ids anywhere in the activity's window can be found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagePerforManceNotifyAty_ViewBinding(ManagePerforManceNotifyAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvMyStatis = Utils.findRequiredViewAsType(source, R.id.tvMyStatis, "field 'tvMyStatis'", TextView.class);
    target.ibHistory = Utils.findRequiredViewAsType(source, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagePerforManceNotifyAty target = this.target;
    // target is nulled right after this check, so any repeated unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.tvMyStatis = null;
    target.ibHistory = null;
  }
}
