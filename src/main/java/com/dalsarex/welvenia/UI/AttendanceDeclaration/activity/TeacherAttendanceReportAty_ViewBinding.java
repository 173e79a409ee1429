/*
 * Binds the views of the TeacherAttendanceReportAty layout to the activity's fields and sends
 * clicks on six of them to the activity's single onViewClicked method. unbind later undoes both.
 * The constructor must run on the UI thread after the layout is set, because each required lookup
 * fails at once if an id is absent or has another type. The six view fields keep the clickable
 * views so that unbind can take their listeners off again. unbind may run only once per binding; a
 * second call throws.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;

public class TeacherAttendanceReportAty_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it; a null value is how unbind detects that the bindings
   * are already cleared.
   */
  private TeacherAttendanceReportAty target;

  /**
   * This and the next five fields hold the views that received click listeners; unbind uses them
   * to remove those listeners.
   */
  private View view2131755437;

  private View view2131755438;

  private View view2131755439;

  private View view2131755607;

  private View view2131755601;

  private View view2131755914;

  @UiThread
  public TeacherAttendanceReportAty_ViewBinding(TeacherAttendanceReportAty target) {
    // Uses the window's decor view as the search root, so every id below is looked up anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttendanceReportAty_ViewBinding(final TeacherAttendanceReportAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.att_report_leave_type, "field 'mAttReportLeaveType' and method 'onViewClicked'");
    // castView checks that the found view really is a KeyValueView before assigning the field, and
    // names the field in the error if not.
    target.mAttReportLeaveType = Utils.castView(view, R.id.att_report_leave_type, "field 'mAttReportLeaveType'", KeyValueView.class);
    view2131755437 = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers call the same method, so onViewClicked must tell the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_start_time, "field 'mAttReportStartTime' and method 'onViewClicked'");
    target.mAttReportStartTime = Utils.castView(view, R.id.att_report_start_time, "field 'mAttReportStartTime'", KeyValueView.class);
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_end_time, "field 'mAttReportEndTime' and method 'onViewClicked'");
    target.mAttReportEndTime = Utils.castView(view, R.id.att_report_end_time, "field 'mAttReportEndTime'", KeyValueView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and stored only in
    // the activity's fields.
    target.mAttReportDuration = Utils.findRequiredViewAsType(source, R.id.att_report_duration, "field 'mAttReportDuration'", KeyValueView.class);
    target.mAttReportApply = Utils.findRequiredViewAsType(source, R.id.att_report_apply, "field 'mAttReportApply'", KeyValueView.class);
    target.mEdtReportReason = Utils.findRequiredViewAsType(source, R.id.att_report_reason, "field 'mEdtReportReason'", EditText.class);
    target.mImgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'mImgListLL'", ScrollHorizontalListView.class);
    target.mApproverRecyclerview = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mApproverRecyclerview'", RecyclerView.class);
    target.mDeclarantRecycleview = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mDeclarantRecycleview'", VerticallyAndHorizontallyNestedRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.img_add_report, "field 'img_add_report' and method 'onViewClicked'");
    target.img_add_report = Utils.castView(view, R.id.img_add_report, "field 'img_add_report'", ImageView.class);
    view2131755607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHintApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvHintApprove'", TextView.class);
    target.mTvHintReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'mTvHintReporter'", TextView.class);
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
    // The commit button gets a click handler but no field in the activity, so only its listener
    // needs clearing later.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131755914 = view;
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
    TeacherAttendanceReportAty target = this.target;
    // A second unbind, or one after a failed clear, ends here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so the activity must not use these
    // fields after unbind.
    target.mAttReportLeaveType = null;
    target.mAttReportStartTime = null;
    target.mAttReportEndTime = null;
    target.mAttReportDuration = null;
    target.mAttReportApply = null;
    target.mEdtReportReason = null;
    target.mImgListLL = null;
    target.mApproverRecyclerview = null;
    target.mDeclarantRecycleview = null;
    target.img_add_report = null;
    target.img_add = null;
    target.mTvHintApprove = null;
    target.mTvHintReporter = null;
    target.mSc = null;

    // Each anonymous listener captures the final target, so removing them stops the views from
    // holding the activity.
    view2131755437.setOnClickListener(null);
    view2131755437 = null;
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
  }
}
