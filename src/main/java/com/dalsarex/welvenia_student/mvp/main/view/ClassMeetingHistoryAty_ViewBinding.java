/*
 * Butter Knife binding that finds the lv_data view inside the activity, stores it in lvData, and
 * clears that field again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ClassMeetingHistoryAty_ViewBinding implements Unbinder {
  private ClassMeetingHistoryAty target;

  @UiThread
  public ClassMeetingHistoryAty_ViewBinding(ClassMeetingHistoryAty target) {
    // With no root given, the search runs over the window's decor view, which holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingHistoryAty_ViewBinding(ClassMeetingHistoryAty target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a PullToRefreshListView; the quoted text
    // names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingHistoryAty target = this.target;
    // Clearing target here makes a second unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
