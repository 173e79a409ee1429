/*
 * Binds the activity's list and bottom button by id in the ButterKnife pattern, searching the
 * window's decor view when no root is given. unbind clears both fields and the target, and throws
 * if called twice.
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

public class ExchangeResultListAty_ViewBinding implements Unbinder {
  private ExchangeResultListAty target;

  @UiThread
  public ExchangeResultListAty_ViewBinding(ExchangeResultListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeResultListAty_ViewBinding(ExchangeResultListAty target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another class.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeResultListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
