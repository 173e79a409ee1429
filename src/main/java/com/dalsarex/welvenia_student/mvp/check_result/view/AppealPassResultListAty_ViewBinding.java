/*
 * Binds the list and the all-list button of AppealPassResultListAty from a root view and clears
 * them again in unbind; no click listeners are attached. Both views are required, so a layout
 * missing either id fails at bind time.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class AppealPassResultListAty_ViewBinding implements Unbinder {
  private AppealPassResultListAty target;

  @UiThread
  public AppealPassResultListAty_ViewBinding(AppealPassResultListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealPassResultListAty_ViewBinding(AppealPassResultListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealPassResultListAty target = this.target;
    // A second unbind throws instead of doing nothing, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
