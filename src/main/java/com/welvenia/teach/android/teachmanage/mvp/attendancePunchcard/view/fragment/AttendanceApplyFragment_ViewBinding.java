/*
 * Binds the views of AttendanceApplyFragment from an inflated root view. Each view is looked up by
 * id, cast, and stored in the fragment's field. Six of the views also get a debouncing click
 * listener that forwards to the fragment's single onViewClicked method. Those six are kept in
 * viewSource fields so that unbind can detach their listeners later. The constructor runs once
 * against the layout, and unbind undoes that binding exactly once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Describe: (出勤申请的界面)
 */
public class AttendanceApplyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, so null here marks the binding
   * as already cleared.
   */
  private AttendanceApplyFragment target;

  /**
   * viewSource to viewSource5 exist only so unbind can remove listeners. They follow constructor
   * order: travel, replace card, leave, going out, abnormal layout, overtime.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;
  private View viewSource5;

  /**
   * findRequiredView throws if an id is absent from source, and the error uses the quoted
   * description. The layout must therefore contain all seven ids.
   */
  @UiThread
  public AttendanceApplyFragment_ViewBinding(final AttendanceApplyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_travel_apply, "field 'tvTravelApply' and method 'onViewClicked'");
    target.tvTravelApply = Utils.castView(view, R.id.tv_travel_apply, "field 'tvTravelApply'", TextView.class);
    viewSource = view;
    // The library listener ignores further clicks until its reset runs on the main thread, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the fragment must tell the buttons
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_card_apply, "field 'tvReplaceCardApply' and method 'onViewClicked'");
    target.tvReplaceCardApply = Utils.castView(view, R.id.tv_replace_card_apply, "field 'tvReplaceCardApply'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_apply, "field 'tvLeaveApply' and method 'onViewClicked'");
    target.tvLeaveApply = Utils.castView(view, R.id.tv_leave_apply, "field 'tvLeaveApply'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going_out_apply, "field 'tvGoingOutApply' and method 'onViewClicked'");
    target.tvGoingOutApply = Utils.castView(view, R.id.tv_going_out_apply, "field 'tvGoingOutApply'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal, "field 'llAbnormal' and method 'onViewClicked'");
    target.llAbnormal = Utils.castView(view, R.id.ll_abnormal, "field 'llAbnormal'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAbnormal is only stored; it gets no click listener.
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_overtime_apply, "field 'tvOvertimeApply' and method 'onViewClicked'");
    target.tvOvertimeApply = Utils.castView(view, R.id.tv_overtime_apply, "field 'tvOvertimeApply'", TextView.class);
    viewSource5 = view;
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
    // The target is read into a local and the field is nulled first, so a second unbind call fails
    // with IllegalStateException instead of clearing twice.
    AttendanceApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravelApply = null;
    target.tvReplaceCardApply = null;
    target.tvLeaveApply = null;
    target.tvGoingOutApply = null;
    target.llAbnormal = null;
    target.tvAbnormal = null;
    target.tvOvertimeApply = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
