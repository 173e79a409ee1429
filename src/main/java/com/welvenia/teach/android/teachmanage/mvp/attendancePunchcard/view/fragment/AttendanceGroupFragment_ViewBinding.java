/*
 * Binds AttendanceGroupFragment's list and empty-state views from an inflated layout, routes taps
 * on three buttons to its onClickEvent, and clears all of this on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendanceGroupFragment_ViewBinding implements Unbinder {
  private AttendanceGroupFragment target;

  private View tvShiftManageView;

  private View tvReplacementRuleView;

  private View btnAddGroupView;

  @UiThread
  public AttendanceGroupFragment_ViewBinding(final AttendanceGroupFragment target, View source) {
    this.target = target;

    View view;
    target.tv_nodatas = Utils.findRequiredViewAsType(source, R.id.tv_nodatas, "field 'tv_nodatas'", TextView.class);
    target.rv_attendance_group = Utils.findRequiredViewAsType(source, R.id.rv_attendance_group, "field 'rv_attendance_group'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shift_manage, "method 'onClickEvent'");
    tvShiftManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replacement_rule, "method 'onClickEvent'");
    tvReplacementRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_group, "method 'onClickEvent'");
    btnAddGroupView = view;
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
    AttendanceGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nodatas = null;
    target.rv_attendance_group = null;

    tvShiftManageView.setOnClickListener(null);
    tvShiftManageView = null;
    tvReplacementRuleView.setOnClickListener(null);
    tvReplacementRuleView = null;
    btnAddGroupView.setOnClickListener(null);
    btnAddGroupView = null;
  }
}
