/*
 * Connects eleven annotated view fields of PersonAttendanceAty to views in a hierarchy and routes
 * clicks from four views to its onClickEvent through debounced listeners. Two of the clickable
 * views are also fields, while tv_time_statistics and tv_classify_statistics are bound only for
 * their clicks and are held only in this class. unbind clears the fields and the listeners and may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class PersonAttendanceAty_ViewBinding implements Unbinder {
  private PersonAttendanceAty target;

  /**
   * The four view fields keep every view that received a listener, so unbind can detach each one.
   */
  private View rlMyAttendanceView;

  private View rlTeamView;

  private View tvTimeStatisticsView;

  private View tvClassifyStatisticsView;

  @UiThread
  public PersonAttendanceAty_ViewBinding(PersonAttendanceAty target) {
    // The decor view is searched, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAttendanceAty_ViewBinding(final PersonAttendanceAty target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    View view;
    // rl_my_attendance is both a field and a click source: it is found once, cast to
    // RelativeLayout and reused for the listener. castView throws if the view has a different
    // type.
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
    target.ll_content_layout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'll_content_layout'", LinearLayout.class);
    target.ll_view_warning = Utils.findRequiredViewAsType(source, R.id.ll_view_warning, "field 'll_view_warning'", LinearLayout.class);
    target.ll_bottom_person = Utils.findRequiredViewAsType(source, R.id.ll_bottom_person, "field 'll_bottom_person'", LinearLayout.class);
    target.ll_bottom_team = Utils.findRequiredViewAsType(source, R.id.ll_bottom_team, "field 'll_bottom_team'", LinearLayout.class);
    // These two views have no activity field, yet findRequiredView still throws when an id is
    // missing, so the layout must keep them even though the activity never reads them.
    view = Utils.findRequiredView(source, R.id.tv_time_statistics, "method 'onClickEvent'");
    tvTimeStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify_statistics, "method 'onClickEvent'");
    tvClassifyStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAttendanceAty target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.iv_img = null;
    target.rlMyAttendance = null;
    target.rlTeam = null;
    target.tv_my_attendance = null;
    target.tv_team = null;
    target.ll_content_layout = null;
    target.ll_view_warning = null;
    target.ll_bottom_person = null;
    target.ll_bottom_team = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    rlMyAttendanceView.setOnClickListener(null);
    rlMyAttendanceView = null;
    rlTeamView.setOnClickListener(null);
    rlTeamView = null;
    tvTimeStatisticsView.setOnClickListener(null);
    tvTimeStatisticsView = null;
    tvClassifyStatisticsView.setOnClickListener(null);
    tvClassifyStatisticsView = null;
  }
}
