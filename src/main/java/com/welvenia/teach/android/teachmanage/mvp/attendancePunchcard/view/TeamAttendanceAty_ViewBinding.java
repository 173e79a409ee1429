/*
 * Binds the three action-bar layouts of TeamAttendanceAty by id and sends a click on any of them
 * to the activity's onClickEvent. The binder also keeps each view in its own field. unbind uses
 * those fields to null the activity's fields, remove the listeners and drop its own references,
 * and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeamAttendanceAty_ViewBinding implements Unbinder {
  private TeamAttendanceAty target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View rlDayAttendanceView;

  private View rlPeriodView;

  private View rlClsStView;

  @UiThread
  public TeamAttendanceAty_ViewBinding(TeamAttendanceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAttendanceAty_ViewBinding(final TeamAttendanceAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // RelativeLayout; both messages name the field and the onClickEvent method.
    view = Utils.findRequiredView(source, R.id.rl_day_attendance, "field 'rl_day_attendance' and method 'onClickEvent'");
    target.rl_day_attendance = Utils.castView(view, R.id.rl_day_attendance, "field 'rl_day_attendance'", RelativeLayout.class);
    rlDayAttendanceView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run,
    // shared across all such listeners, so quick repeat taps do not call onClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onClickEvent can branch on its id.
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_period, "field 'rl_period' and method 'onClickEvent'");
    target.rl_period = Utils.castView(view, R.id.rl_period, "field 'rl_period'", RelativeLayout.class);
    rlPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cls_st, "field 'rl_cls_st' and method 'onClickEvent'");
    target.rl_cls_st = Utils.castView(view, R.id.rl_cls_st, "field 'rl_cls_st'", RelativeLayout.class);
    rlClsStView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttendanceAty target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_day_attendance = null;
    target.rl_period = null;
    target.rl_cls_st = null;

    // Clearing the listeners keeps the anonymous listeners, which hold the target, from leaving
    // the activity reachable through these views.
    rlDayAttendanceView.setOnClickListener(null);
    rlDayAttendanceView = null;
    rlPeriodView.setOnClickListener(null);
    rlPeriodView = null;
    rlClsStView.setOnClickListener(null);
    rlClsStView = null;
  }
}
