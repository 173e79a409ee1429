/*
 * Binds TeamPersonAttendanceAty's header views, tab rows and pager to the activity's fields and
 * sends clicks on the two tab rows to onClickEvent. Both tab rows are also kept here as click
 * views so unbind can remove their listeners after clearing the fields. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TeamPersonAttendanceAty_ViewBinding implements Unbinder {
  private TeamPersonAttendanceAty target;

  private View rlMyAttendanceClick;

  private View rlTeamClick;

  @UiThread
  public TeamPersonAttendanceAty_ViewBinding(TeamPersonAttendanceAty target) {
    // The decor view is the window's root, so every id in the content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPersonAttendanceAty_ViewBinding(final TeamPersonAttendanceAty target, View source) {
    this.target = target;

    View view;
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    // Each tab row is looked up once, cast into its field and wired to onClickEvent through a
    // listener that suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rl_my_attendance, "field 'rlMyAttendance' and method 'onClickEvent'");
    target.rlMyAttendance = Utils.castView(view, R.id.rl_my_attendance, "field 'rlMyAttendance'", RelativeLayout.class);
    rlMyAttendanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onClickEvent'");
    target.rlTeam = Utils.castView(view, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    rlTeamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Fails with an error naming the field if viewpage is absent or is not a NoScrollViewPager.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPersonAttendanceAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the throw above.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.iv_img = null;
    target.rlMyAttendance = null;
    target.rlTeam = null;
    target.viewpage = null;

    // Each listener captures the activity, so removing it stops the tab row from keeping the
    // activity reachable.
    rlMyAttendanceClick.setOnClickListener(null);
    rlMyAttendanceClick = null;
    rlTeamClick.setOnClickListener(null);
    rlTeamClick = null;
  }
}
