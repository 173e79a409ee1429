/*
 * Binds ApprovalWorkOvertimeDialog.Builder to its views. Four fields are filled from source, and
 * six views get a DebouncingOnClickListener that forwards to target.onViewClicked. The three
 * duration options are both stored and clickable, while ib_close, tv_cancel and tv_confirm are
 * clickable only. unbind nulls the four fields, detaches all six listeners and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public final class ApprovalWorkOvertimeDialog$Builder_ViewBinding implements Unbinder {
  private ApprovalWorkOvertimeDialog.Builder target;

  /**
   * The six View fields keep the clicked views so unbind can detach their listeners; this one
   * holds tv_addup_duration.
   */
  private View view2131499479;

  private View view2131500571;

  private View view2131500502;

  private View view2131494249;

  private View view2131499580;

  private View view2131499705;

  @UiThread
  public ApprovalWorkOvertimeDialog$Builder_ViewBinding(
      final ApprovalWorkOvertimeDialog.Builder target, View source) {
    this.target = target;

    View view;
    // et_content is stored without a listener; findRequiredViewAsType fails if the view is missing
    // or of another type.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ScrollEditText.class);
    // Each duration option is looked up once, cast to TextView for the field, and reused for the
    // listener, so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_addup_duration, "field 'tv_addup_duration' and method 'onViewClicked'");
    target.tv_addup_duration = Utils.castView(view, R.id.tv_addup_duration, "field 'tv_addup_duration'", TextView.class);
    view2131499479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overtime_duration, "field 'tv_overtime_duration' and method 'onViewClicked'");
    target.tv_overtime_duration = Utils.castView(view, R.id.tv_overtime_duration, "field 'tv_overtime_duration'", TextView.class);
    view2131500571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_duration, "field 'tv_no_duration' and method 'onViewClicked'");
    target.tv_no_duration = Utils.castView(view, R.id.tv_no_duration, "field 'tv_no_duration'", TextView.class);
    view2131500502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views are not stored on the target, only kept here so unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
    view2131494249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131499580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131499705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalWorkOvertimeDialog.Builder target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_addup_duration = null;
    target.tv_overtime_duration = null;
    target.tv_no_duration = null;

    // Listeners are detached as well as fields nulled, so these views no longer call into the
    // released target.
    view2131499479.setOnClickListener(null);
    view2131499479 = null;
    view2131500571.setOnClickListener(null);
    view2131500571 = null;
    view2131500502.setOnClickListener(null);
    view2131500502 = null;
    view2131494249.setOnClickListener(null);
    view2131494249 = null;
    view2131499580.setOnClickListener(null);
    view2131499580 = null;
    view2131499705.setOnClickListener(null);
    view2131499705 = null;
  }
}
