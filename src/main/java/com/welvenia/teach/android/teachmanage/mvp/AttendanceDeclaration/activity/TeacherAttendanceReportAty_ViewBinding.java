/*
 * Binds nineteen views of an activity's layout to the activity's fields and routes clicks on seven
 * of them to its onViewClicked method. A constructor looks up each id under a root view, casts the
 * result to the field's type and stores it on the activity. For each clickable view it also
 * attaches a listener and keeps the view in this class. unbind reverses both steps: it nulls every
 * field and detaches every listener. The binding must be built once the layout is in place, and
 * unbind may run only once, because a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;

public class TeacherAttendanceReportAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TeacherAttendanceReportAty target;

  /**
   * Each view that received a click listener is also kept here, apart from the activity's field,
   * so unbind detaches the listener from the view that was actually found even if the activity has
   * since reassigned its field.
   */
  private View keyTypeClickView;

  private View keyStartTimeClickView;

  private View keyEndTimeClickView;

  private View keyVacDeductionClickView;

  private View tvLeaveByTheHourClickView;

  private View tvLeaveByTheDayClickView;

  private View tvCommitClickView;

  /**
   * Searches from the activity window's decor view, so the content view must already be set;
   * otherwise every required lookup fails.
   */
  @UiThread
  public TeacherAttendanceReportAty_ViewBinding(TeacherAttendanceReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException, naming the field, when the id is missing under
   * source or the view has another type. A layout without any one of these ids therefore fails
   * here rather than later with a null field.
   */
  @UiThread
  public TeacherAttendanceReportAty_ViewBinding(final TeacherAttendanceReportAty target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description string only
    // feeds the error message.
    view = Utils.findRequiredView(source, R.id.att_report_leave_type, "field 'keyType' and method 'onViewClicked'");
    target.keyType = Utils.castView(view, R.id.att_report_leave_type, "field 'keyType'", KeyValueView.class);
    keyTypeClickView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores further clicks until the main thread
    // processes the re-enable it posts, and that flag is shared by every such listener, so a quick
    // second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same method, which receives the tapped view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_start_time, "field 'keyStartTime' and method 'onViewClicked'");
    target.keyStartTime = Utils.castView(view, R.id.att_report_start_time, "field 'keyStartTime'", KeyValueView.class);
    keyStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_end_time, "field 'keyEndTime' and method 'onViewClicked'");
    target.keyEndTime = Utils.castView(view, R.id.att_report_end_time, "field 'keyEndTime'", KeyValueView.class);
    keyEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one call; they keep no separate reference
    // here, because there is no listener to detach.
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyEditTextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", TeachApproveProcessView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.keyVacDuration = Utils.findRequiredViewAsType(source, R.id.keyVacDuration, "field 'keyVacDuration'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyVacDeduction, "field 'keyVacDeduction' and method 'onViewClicked'");
    target.keyVacDeduction = Utils.castView(view, R.id.keyVacDeduction, "field 'keyVacDeduction'", KeyValueView.class);
    keyVacDeductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.tvDeductionHint = Utils.findRequiredViewAsType(source, R.id.tvDeductionHint, "field 'tvDeductionHint'", TextView.class);
    target.tvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.tv_leave_details, "field 'tvLeaveDetails'", TextView.class);
    // The by-hour and by-day views each get their own listener but share the handler with the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_leave_by_the_hour, "field 'tvLeaveByTheHour' and method 'onViewClicked'");
    target.tvLeaveByTheHour = Utils.castView(view, R.id.tv_leave_by_the_hour, "field 'tvLeaveByTheHour'", TextView.class);
    tvLeaveByTheHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_by_the_day, "field 'tvLeaveByTheDay' and method 'onViewClicked'");
    target.tvLeaveByTheDay = Utils.castView(view, R.id.tv_leave_by_the_day, "field 'tvLeaveByTheDay'", TextView.class);
    tvLeaveByTheDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChooseWayOfLeave = Utils.findRequiredViewAsType(source, R.id.ll_choose_way_of_leave, "field 'llChooseWayOfLeave'", LinearLayout.class);
    target.tvReportLeaveTime = Utils.findRequiredViewAsType(source, R.id.att_report_leave_time, "field 'tvReportLeaveTime'", KeyValueView.class);
    // Last clickable view bound; once the constructor returns, all seven stored click views are
    // non-null.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before anything else, so a repeated call hits the null check and
    // throws instead of running twice.
    TeacherAttendanceReportAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that touches these fields sees null, so it must
    // not use them once unbind has run.
    target.keyType = null;
    target.keyStartTime = null;
    target.keyEndTime = null;
    target.keyDuration = null;
    target.recycler_picture = null;
    target.approveView = null;
    target.mTitleView = null;
    target.picView = null;
    target.keyReason = null;
    target.keyVacDuration = null;
    target.keyVacDeduction = null;
    target.keyIdentity = null;
    target.tvDeductionHint = null;
    target.tvLeaveDetails = null;
    target.tvLeaveByTheHour = null;
    target.tvLeaveByTheDay = null;
    target.llChooseWayOfLeave = null;
    target.tvReportLeaveTime = null;
    target.tvCommit = null;

    // Listeners are removed because each one holds the activity through its captured target; none
    // of these views can be null here, since the constructor either set all seven or threw.
    keyTypeClickView.setOnClickListener(null);
    keyTypeClickView = null;
    keyStartTimeClickView.setOnClickListener(null);
    keyStartTimeClickView = null;
    keyEndTimeClickView.setOnClickListener(null);
    keyEndTimeClickView = null;
    keyVacDeductionClickView.setOnClickListener(null);
    keyVacDeductionClickView = null;
    tvLeaveByTheHourClickView.setOnClickListener(null);
    tvLeaveByTheHourClickView = null;
    tvLeaveByTheDayClickView.setOnClickListener(null);
    tvLeaveByTheDayClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
