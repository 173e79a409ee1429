/*
 * Connects FacultySelAssocRecordAty's view fields to views found by id under a root view, and
 * clears them again. The one-argument constructor uses the activity's decor view as that root.
 * Each lookup is required and typed, so a missing id or a view of the wrong class fails at bind
 * time rather than later. unbind nulls every bound field.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class FacultySelAssocRecordAty_ViewBinding implements Unbinder {
  private FacultySelAssocRecordAty target;

  @UiThread
  public FacultySelAssocRecordAty_ViewBinding(FacultySelAssocRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultySelAssocRecordAty_ViewBinding(FacultySelAssocRecordAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultySelAssocRecordAty target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
    target.msv = null;
  }
}
