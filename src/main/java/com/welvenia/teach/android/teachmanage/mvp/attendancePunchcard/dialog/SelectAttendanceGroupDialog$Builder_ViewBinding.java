/*
 * Wires the attendance-group selection builder by looking up seven required views by id and
 * storing them in its fields. Three of them are clickable, and each gets a debounced listener.
 * Close calls the builder's no-argument onViewClicked, while cancel and confirm call the View
 * overload so the builder can branch on the clicked id. The clickable views are also kept in
 * fields here so that unbind can detach their listeners. unbind nulls every bound field and may
 * run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class SelectAttendanceGroupDialog$Builder_ViewBinding implements Unbinder {
  private SelectAttendanceGroupDialog.Builder target;

  /**
   * The three clickable views are held separately from the builder's fields because unbind nulls
   * those fields before it detaches the listeners.
   */
  private View ivCloseView;

  private View btnCancelView;

  private View btnSureView;

  @UiThread
  public SelectAttendanceGroupDialog$Builder_ViewBinding(SelectAttendanceGroupDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The description string names both the field and the method, so a failure for a missing view
    // identifies what needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Close goes to the parameterless overload, which dismisses directly and skips the
        // builder's double-click check.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Cancel and confirm pass the clicked view, because the builder decides what to do by
        // comparing its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSureCancelButton = Utils.findRequiredViewAsType(source, R.id.ll_sure_cancel_button, "field 'llSureCancelButton'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectAttendanceGroupDialog.Builder target = this.target;
    // Calling unbind again throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivClose = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.llSureCancelButton = null;
    target.tvTitle = null;
    target.llDialog = null;

    // Each listener is cleared before its view reference is dropped, so none of the views keeps a
    // path back to the builder.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
