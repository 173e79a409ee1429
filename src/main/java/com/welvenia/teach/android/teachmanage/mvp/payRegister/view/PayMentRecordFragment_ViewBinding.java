/*
 * Butter Knife binding that assigns a PayMentRecordFragment's empty-state layout, pull-to-refresh
 * list and submit button from views found under a given root, and clears them again. The
 * constructor must run once the fragment's view exists, because each required lookup throws if its
 * id is absent.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class PayMentRecordFragment_ViewBinding implements Unbinder {
  private PayMentRecordFragment target;

  @UiThread
  public PayMentRecordFragment_ViewBinding(PayMentRecordFragment target, View source) {
    this.target = target;

    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMentRecordFragment target = this.target;
    // A second unbind throws because the first one nulled target; clearing the fields afterwards
    // drops the fragment's references to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty_view = null;
    target.lvData = null;
    target.btnConmit = null;
  }
}
