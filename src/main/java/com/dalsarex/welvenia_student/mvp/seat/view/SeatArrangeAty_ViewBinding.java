/*
 * Connects SeatArrangeAty to its layout. The constructor looks up the annotated views, stores them
 * in the activity's fields, and gives btn_manual, btn_auto, ll_btn, btn_last and btn_next click
 * listeners that forward to onClickEvent. unbind reverses this by clearing those fields and
 * listeners.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeatArrangeAty_ViewBinding implements Unbinder {
  private SeatArrangeAty target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View manualView;
  private View autoView;
  private View llBtnView;
  private View lastView;
  private View nextView;

  @UiThread
  public SeatArrangeAty_ViewBinding(SeatArrangeAty target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatArrangeAty_ViewBinding(final SeatArrangeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, and
    // castView checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_manual, "field 'btn_manual' and method 'onClickEvent'");
    target.btn_manual = Utils.castView(view, R.id.btn_manual, "field 'btn_manual'", Button.class);
    manualView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it has re-enabled itself
    // after a click, then calls onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto, "field 'btn_auto' and method 'onClickEvent'");
    target.btn_auto = Utils.castView(view, R.id.btn_auto, "field 'btn_auto'", Button.class);
    autoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_handle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tv_handle'", TextView.class);
    target.ll_seat = Utils.findRequiredViewAsType(source, R.id.ll_seat, "field 'll_seat'", LinearLayout.class);
    // ll_btn, btn_last and btn_next have no field; only their click routing is bound.
    view = Utils.findRequiredView(source, R.id.ll_btn, "method 'onClickEvent'");
    llBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'onClickEvent'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickEvent'");
    nextView = view;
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
    SeatArrangeAty target = this.target;
    // A second call fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_manual = null;
    target.btn_auto = null;
    target.tv_tips = null;
    target.tv_handle = null;
    target.ll_seat = null;

    // Detaching the listeners stops later taps from reaching the released activity.
    manualView.setOnClickListener(null);
    manualView = null;
    autoView.setOnClickListener(null);
    autoView = null;
    llBtnView.setOnClickListener(null);
    llBtnView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
