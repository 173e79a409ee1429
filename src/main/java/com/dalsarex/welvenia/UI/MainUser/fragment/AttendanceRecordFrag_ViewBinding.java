/*
 * Assigns AttendanceRecordFrag's four view fields by id from the inflated root and clears them in
 * unbind. A second unbind throws IllegalStateException because target is already null.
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

public class AttendanceRecordFrag_ViewBinding implements Unbinder {
  private AttendanceRecordFrag target;

  @UiThread
  public AttendanceRecordFrag_ViewBinding(AttendanceRecordFrag target, View source) {
    this.target = target;

    // A missing id or a view of another type fails the lookup with an error naming the quoted
    // field.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment holds no view references, and any code that touches these
    // fields would hit null.
    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
  }
}
