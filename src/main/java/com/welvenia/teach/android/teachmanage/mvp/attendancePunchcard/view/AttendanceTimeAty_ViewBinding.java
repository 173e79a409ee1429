/*
 * Fills the activity's three view fields from its decor view or a given root; each view must exist
 * and have the stated type. unbind sets them back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendanceTimeAty_ViewBinding implements Unbinder {
  private AttendanceTimeAty target;

  @UiThread
  public AttendanceTimeAty_ViewBinding(AttendanceTimeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceTimeAty_ViewBinding(AttendanceTimeAty target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceTimeAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btnSubmit = null;
    target.llBottom = null;
  }
}
