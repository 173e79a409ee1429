/*
 * Binds FmIssuesResolvedAty's five views by id under a source view, by default the window's decor
 * view, and clears them again in unbind.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class FmIssuesResolvedAty_ViewBinding implements Unbinder {
  private FmIssuesResolvedAty target;

  @UiThread
  public FmIssuesResolvedAty_ViewBinding(FmIssuesResolvedAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmIssuesResolvedAty_ViewBinding(FmIssuesResolvedAty target, View source) {
    this.target = target;

    // Each id is required; a missing view or a view of another type fails here with a message
    // naming the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmIssuesResolvedAty target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etInput = null;
    target.ivRight = null;
    target.mLv = null;
    target.flNoData = null;
  }
}
