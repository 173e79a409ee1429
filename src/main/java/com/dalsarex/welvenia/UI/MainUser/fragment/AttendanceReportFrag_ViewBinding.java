/*
 * Binds the five view fields of AttendanceReportFrag and later releases them. The constructor
 * looks each view up by id under the given root and stores it, typed, in the fragment's field.
 * unbind nulls the same fields and clears its own target, so it can only run once.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AttendanceReportFrag_ViewBinding implements Unbinder {
  private AttendanceReportFrag target;

  @UiThread
  public AttendanceReportFrag_ViewBinding(AttendanceReportFrag target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, instead of leaving the
    // field null.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportFrag target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
  }
}
