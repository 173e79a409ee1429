/*
 * Binds the punch fragment's annotated fields to its layout. The constructor looks up ten required
 * views, nine of them by id and type, and assigns them to the fragment. It then attaches a
 * debouncing tap listener to the show-route text, which calls onViewClicked. unbind clears every
 * field and that listener, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkClockPunchCardFrag_ViewBinding implements Unbinder {
  private WorkClockPunchCardFrag target;

  private View tvShowRouteView;

  @UiThread
  public WorkClockPunchCardFrag_ViewBinding(final WorkClockPunchCardFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string if the id is missing or the view has another
    // type, so the layout must contain all of these views.
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
    target.rvWorkClock = Utils.findRequiredViewAsType(source, R.id.rv_work_clock, "field 'rvWorkClock'", RecyclerView.class);
    target.tvAttendancePushCardType = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_type, "field 'tvAttendancePushCardType'", TextView.class);
    target.tvAttendancePushCardTime = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_time, "field 'tvAttendancePushCardTime'", TextView.class);
    target.llAttendanceBg = Utils.findRequiredViewAsType(source, R.id.ll_attendance_bg, "field 'llAttendanceBg'", LinearLayout.class);
    target.tvAttendancePushCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_attendance_push_card_address, "field 'tvAttendancePushCardAddress'", TextView.class);
    target.tvLocationTips = Utils.findRequiredViewAsType(source, R.id.tv_location_tips, "field 'tvLocationTips'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNoRoute = Utils.findRequiredViewAsType(source, R.id.tv_no_route, "field 'tvNoRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_route, "field 'tvShowRoute' and method 'onViewClicked'");
    target.tvShowRoute = Utils.castView(view, R.id.tv_show_route, "field 'tvShowRoute'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the fragment field is set to
    // null.
    tvShowRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkClockPunchCardFrag target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoute = null;
    target.rvWorkClock = null;
    target.tvAttendancePushCardType = null;
    target.tvAttendancePushCardTime = null;
    target.llAttendanceBg = null;
    target.tvAttendancePushCardAddress = null;
    target.tvLocationTips = null;
    target.llContent = null;
    target.tvNoRoute = null;
    target.tvShowRoute = null;

    tvShowRouteView.setOnClickListener(null);
    tvShowRouteView = null;
  }
}
