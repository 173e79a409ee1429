/*
 * Connects the statistics fragment to its layout. The constructor looks up the two row layouts and
 * two text views in the given root view and stores them in the fragment's fields. It also wires
 * taps on both rows to the fragment's single onClickEvent handler, which receives the tapped view
 * to tell the rows apart. unbind reverses this by clearing the fields and listeners, and it may
 * run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkAttendanceStatisticsFragment_ViewBinding implements Unbinder {
  private WorkAttendanceStatisticsFragment target;

  private View rlMyAttendanceView;

  private View rlTeamView;

  @UiThread
  public WorkAttendanceStatisticsFragment_ViewBinding(final WorkAttendanceStatisticsFragment target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent, so both rows must
    // exist in the layout the fragment inflates.
    view = Utils.findRequiredView(source, R.id.rl_my_attendance, "field 'rlMyAttendance' and method 'onClickEvent'");
    target.rlMyAttendance = Utils.castView(view, R.id.rl_my_attendance, "field 'rlMyAttendance'", RelativeLayout.class);
    rlMyAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onClickEvent'");
    target.rlTeam = Utils.castView(view, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    rlTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_my_attendance = Utils.findRequiredViewAsType(source, R.id.tv_my_attendance, "field 'tv_my_attendance'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAttendanceStatisticsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMyAttendance = null;
    target.rlTeam = null;
    target.tv_my_attendance = null;
    target.tv_team = null;

    // The row views are held in their own fields so their listeners can still be removed after the
    // fragment fields are cleared.
    rlMyAttendanceView.setOnClickListener(null);
    rlMyAttendanceView = null;
    rlTeamView.setOnClickListener(null);
    rlTeamView = null;
  }
}
