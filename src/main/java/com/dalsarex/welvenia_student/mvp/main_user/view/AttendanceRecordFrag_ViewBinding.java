/*
 * Connects the four annotated view fields of AttendanceRecordFrag to views in its inflated layout,
 * and clears them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class AttendanceRecordFrag_ViewBinding implements Unbinder {
  private AttendanceRecordFrag target;

  @UiThread
  public AttendanceRecordFrag_ViewBinding(AttendanceRecordFrag target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout change fails at binding time.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordFrag target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled first, so this holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
  }
}
