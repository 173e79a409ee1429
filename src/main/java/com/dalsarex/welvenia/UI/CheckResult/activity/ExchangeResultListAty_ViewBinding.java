/*
 * Butter Knife view binding for ExchangeResultListAty: the one-argument constructor searches the
 * activity's decor view, and the two-argument one assigns lvData and btnAllList by id.
 * findRequiredViewAsType throws if either view is missing or of another type. unbind clears both
 * fields and throws IllegalStateException on a second call.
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

public class ExchangeResultListAty_ViewBinding implements Unbinder {
  private ExchangeResultListAty target;

  @UiThread
  public ExchangeResultListAty_ViewBinding(ExchangeResultListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeResultListAty_ViewBinding(ExchangeResultListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeResultListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
