/*
 * Attaches SchoolPersonAttendanceAty's layout views to its fields by id, failing fast if a
 * required view is missing or of the wrong type. The two tab rows also get debouncing click
 * listeners that forward to onClickEvent. References to those rows are kept so that unbind can
 * detach their listeners after clearing every field.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SchoolPersonAttendanceAty_ViewBinding implements Unbinder {
  private SchoolPersonAttendanceAty target;

  private View rlMyAttendanceView;
  private View rlTeamView;

  @UiThread
  public SchoolPersonAttendanceAty_ViewBinding(SchoolPersonAttendanceAty target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolPersonAttendanceAty_ViewBinding(final SchoolPersonAttendanceAty target, View source) {
    this.target = target;

    View view;
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    // findRequiredView then castView is used for the rows because each needs both the field and a
    // listener; the description string names both in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_my_attendance, "field 'rlMyAttendance' and method 'onClickEvent'");
    target.rlMyAttendance = Utils.castView(view, R.id.rl_my_attendance, "field 'rlMyAttendance'", RelativeLayout.class);
    rlMyAttendanceView = view;
    // A debouncing listener ignores further clicks until the main thread has processed the current
    // one, so a quick double tap on a tab row switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onClickEvent'");
    target.rlTeam = Utils.castView(view, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    rlTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tv_my_attendance = Utils.findRequiredViewAsType(source, R.id.tv_my_attendance, "field 'tv_my_attendance'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.line_my_attendance = Utils.findRequiredViewAsType(source, R.id.line_my_attendance, "field 'line_my_attendance'", ImageView.class);
    target.line_team = Utils.findRequiredViewAsType(source, R.id.line_team, "field 'line_team'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPersonAttendanceAty target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.iv_img = null;
    target.rlMyAttendance = null;
    target.rlTeam = null;
    target.tv_my_attendance = null;
    target.tv_team = null;
    target.line_my_attendance = null;
    target.line_team = null;

    // Listeners are removed from the kept row views, so the rows no longer call into the activity
    // after unbinding.
    rlMyAttendanceView.setOnClickListener(null);
    rlMyAttendanceView = null;
    rlTeamView.setOnClickListener(null);
    rlTeamView = null;
  }
}
