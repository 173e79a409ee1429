/*
 * Finds AttendanceCalendarAty's views by id in a source view, puts them into its fields, and sends
 * clicks on the title-right text, the rules text and both arrows to the activity's onViewClicked
 * through debouncing listeners. The four clickable views are kept in fields so that unbind can
 * detach their listeners. Unbind nulls the activity's view fields along with these four, and it
 * throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.haibin.calendarview.CalendarView;

public class AttendanceCalendarAty_ViewBinding implements Unbinder {
  private AttendanceCalendarAty target;

  /**
   * Kept only so that unbind can remove the click listeners the constructor attached.
   */
  private View titleRightView;
  private View attendanceRulesView;
  private View leftArrowView;
  private View rightArrowView;

  @UiThread
  public AttendanceCalendarAty_ViewBinding(AttendanceCalendarAty target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceCalendarAty_ViewBinding(final AttendanceCalendarAty target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mIvUserhead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserhead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    View view;
    // findRequiredView throws, naming the field and method in the quoted text, when the id is
    // absent from the layout; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attendance_rules, "field 'mTvAttendanceRules' and method 'onViewClicked'");
    target.mTvAttendanceRules = Utils.castView(view, R.id.tv_attendance_rules, "field 'mTvAttendanceRules'", TextView.class);
    attendanceRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_arrow, "field 'mIvLeftArrow' and method 'onViewClicked'");
    target.mIvLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'mIvLeftArrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'mIvRightArrow' and method 'onViewClicked'");
    target.mIvRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAttendanceRecord = Utils.findRequiredViewAsType(source, R.id.rv_attendance_record, "field 'mRvAttendanceRecord'", RecyclerView.class);
    target.mTvPushCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_card_number, "field 'mTvPushCardNumber'", TextView.class);
    target.mTvShift = Utils.findRequiredViewAsType(source, R.id.tv_shift, "field 'mTvShift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalendarAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above instead of running
    // the clean-up again.
    this.target = null;

    target.mCalendarView = null;
    target.mIvUserhead = null;
    target.mTvUserName = null;
    target.mTvTitleRight = null;
    target.mTvAttendanceRules = null;
    target.mIvLeftArrow = null;
    target.mTvTime = null;
    target.mIvRightArrow = null;
    target.mRvAttendanceRecord = null;
    target.mTvPushCardNumber = null;
    target.mTvShift = null;

    // Removing each listener drops the references from the views back to the activity before the
    // fields are cleared.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    attendanceRulesView.setOnClickListener(null);
    attendanceRulesView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
