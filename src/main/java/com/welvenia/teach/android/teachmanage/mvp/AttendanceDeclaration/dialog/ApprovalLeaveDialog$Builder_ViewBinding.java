/*
 * Binds ApprovalLeaveDialog.Builder to its views. The constructor fills five view fields from
 * source and hangs a DebouncingOnClickListener on ib_close, tv_cancel and tv_confirm, each
 * forwarding to target.onViewClicked. unbind reverses this by nulling the fields and detaching the
 * three listeners, and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public final class ApprovalLeaveDialog$Builder_ViewBinding implements Unbinder {
  private ApprovalLeaveDialog.Builder target;

  /**
   * Holds the ib_close view so unbind can remove its listener.
   */
  private View view2131494249;

  private View view2131499580;

  private View view2131499705;

  @UiThread
  public ApprovalLeaveDialog$Builder_ViewBinding(final ApprovalLeaveDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id; ib_close is both stored on the target and
    // wired for clicks.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ib_close' and method 'onViewClicked'");
    target.ib_close = Utils.castView(view, R.id.ib_close, "field 'ib_close'", ImageButton.class);
    view2131494249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are stored without listeners; a missing view or one of the wrong type makes
    // the bind fail.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ScrollEditText.class);
    target.tv_clockin_user = Utils.findRequiredViewAsType(source, R.id.tv_clockin_user, "field 'tv_clockin_user'", TextView.class);
    target.ll_spst_time = Utils.findRequiredViewAsType(source, R.id.ll_spst_time, "field 'll_spst_time'", LinearLayout.class);
    target.rv_leave_duration = Utils.findRequiredViewAsType(source, R.id.rv_leave_duration, "field 'rv_leave_duration'", RecyclerView.class);
    // tv_cancel and tv_confirm get listeners only; the target has no field for them.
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
    ApprovalLeaveDialog.Builder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_close = null;
    target.et_content = null;
    target.tv_clockin_user = null;
    target.ll_spst_time = null;
    target.rv_leave_duration = null;

    view2131494249.setOnClickListener(null);
    view2131494249 = null;
    view2131499580.setOnClickListener(null);
    view2131499580 = null;
    view2131499705.setOnClickListener(null);
    view2131499705 = null;
  }
}
