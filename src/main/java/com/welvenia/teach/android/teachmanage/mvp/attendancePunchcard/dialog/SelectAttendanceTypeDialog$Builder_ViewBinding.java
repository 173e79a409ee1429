/*
 * Wires the attendance-type selection builder by looking up its list and close button by id and
 * storing them in its fields. The close button gets a debounced listener that calls the builder's
 * parameterless onViewClicked. unbind nulls both fields, detaches that listener and may be called
 * only once, because a repeated call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class SelectAttendanceTypeDialog$Builder_ViewBinding implements Unbinder {
  private SelectAttendanceTypeDialog.Builder target;

  /**
   * The close view is kept here so its listener can still be removed after the builder's field has
   * been cleared.
   */
  private View ivCloseView;

  @UiThread
  public SelectAttendanceTypeDialog$Builder_ViewBinding(SelectAttendanceTypeDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageButton.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAttendanceTypeDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivClose = null;

    // Clearing the listener breaks the view's reference to the anonymous listener and, through it,
    // to the builder.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
