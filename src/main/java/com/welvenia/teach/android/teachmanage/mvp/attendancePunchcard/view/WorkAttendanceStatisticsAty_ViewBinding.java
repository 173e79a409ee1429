/*
 * Connects WorkAttendanceStatisticsAty's three header fields, the back button, the title and the
 * avatar, to views under a root view, which the one-argument constructor takes from the window's
 * decor view. No click listeners are set here, because the activity attaches its own back handler.
 * unbind clears the three fields and throws IllegalStateException if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class WorkAttendanceStatisticsAty_ViewBinding implements Unbinder {
  private WorkAttendanceStatisticsAty target;

  @UiThread
  public WorkAttendanceStatisticsAty_ViewBinding(WorkAttendanceStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAttendanceStatisticsAty_ViewBinding(WorkAttendanceStatisticsAty target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fails with an exception naming the field when the layout lacks iv_img or it is not an
    // RImageView.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAttendanceStatisticsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.iv_img = null;
  }
}
