/*
 * Finds the activity's list, no-data frame and OK button by id, stores them in its fields, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup throws if its view is missing or has
 * a different type.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SelectFamilyAty_ViewBinding implements Unbinder {
  private SelectFamilyAty target;

  @UiThread
  public SelectFamilyAty_ViewBinding(SelectFamilyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFamilyAty_ViewBinding(SelectFamilyAty target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFamilyAty target = this.target;
    // A second unbind call throws rather than passing silently, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flNoData = null;
    target.btnOk = null;
  }
}
