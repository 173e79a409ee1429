/*
 * Connects a SeatDetailAty to its layout by looking up each annotated field's view by id inside a
 * root view and assigning it. The three clickable views also get listeners that forward to the
 * activity's onViewClicked, and their references are kept so unbind can detach them. The
 * one-argument constructor uses the activity window's decor view as the root. unbind must be
 * called at most once: it nulls every field, removes the listeners and clears the stored activity.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeatDetailAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it to detect a second call.
   */
  private SeatDetailAty target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131493342;
  private View view2131499455;
  private View view2131493208;

  @UiThread
  public SeatDetailAty_ViewBinding(SeatDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatDetailAty_ViewBinding(final SeatDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the given type, naming the field in the message.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.btnSetup = Utils.findRequiredViewAsType(source, R.id.btn_setup, "field 'btnSetup'", Button.class);
    target.llSettingSeat = Utils.findRequiredViewAsType(source, R.id.ll_setting_seat, "field 'llSettingSeat'", LinearLayout.class);
    // Looked up once and cast afterwards, so the same view object becomes both the field and the
    // listener's owner.
    view = Utils.findRequiredView(source, R.id.btn_seat_adjust, "field 'btnSeatAdjust' and method 'onViewClicked'");
    target.btnSeatAdjust = Utils.castView(view, R.id.btn_seat_adjust, "field 'btnSeatAdjust'", Button.class);
    view2131493342 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_export_seat, "field 'ivExportSeat' and method 'onViewClicked'");
    target.ivExportSeat = Utils.castView(view, R.id.tv_export_seat, "field 'ivExportSeat'", TextView.class);
    view2131499455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adjust, "field 'btnAdjust' and method 'onViewClicked'");
    target.btnAdjust = Utils.castView(view, R.id.btn_adjust, "field 'btnAdjust'", Button.class);
    view2131493208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatDetailAty target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call is rejected even if the steps below throw.
    this.target = null;

    target.relTop = null;
    target.recycleview = null;
    target.btnSetup = null;
    target.llSettingSeat = null;
    target.btnSeatAdjust = null;
    target.llBottom = null;
    target.ivExportSeat = null;
    target.btnAdjust = null;
    target.viewBottom = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view2131493342.setOnClickListener(null);
    view2131493342 = null;
    view2131499455.setOnClickListener(null);
    view2131499455 = null;
    view2131493208.setOnClickListener(null);
    view2131493208 = null;
  }
}
