/*
 * Binds the list activity's two views when it is constructed and clears them in unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once, because it
 * nulls target before clearing the fields and throws IllegalStateException when target is already
 * null.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ResponInvNoticeListAty_ViewBinding implements Unbinder {
  private ResponInvNoticeListAty target;

  @UiThread
  public ResponInvNoticeListAty_ViewBinding(ResponInvNoticeListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponInvNoticeListAty_ViewBinding(ResponInvNoticeListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponInvNoticeListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
