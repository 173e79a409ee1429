/*
 * Connects AttendMeetingPersonAty's list and no-data views to the given root view using
 * ButterKnife's helpers; unbind nulls both fields and may run only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AttendMeetingPersonAty_ViewBinding implements Unbinder {
  private AttendMeetingPersonAty target;

  @UiThread
  public AttendMeetingPersonAty_ViewBinding(AttendMeetingPersonAty target) {
    // Uses the window's decor view as the root, so both ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendMeetingPersonAty_ViewBinding(AttendMeetingPersonAty target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or has the wrong view type.
    target.recycleview_attendMeetingPerson = Utils.findRequiredViewAsType(source, R.id.recycleview_attendMeetingPerson, "field 'recycleview_attendMeetingPerson'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendMeetingPersonAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_attendMeetingPerson = null;
    target.tv_no_data = null;
  }
}
