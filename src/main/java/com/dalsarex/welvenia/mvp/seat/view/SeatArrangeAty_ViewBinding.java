/*
 * Connects a SeatArrangeAty screen to its layout: the constructor finds each required view by id,
 * puts the buttons, tip and handle text views and seat container into the activity's fields, and
 * sends clicks on five views to the activity's one onClickEvent method. Each clickable view is
 * also kept in this object so that unbind can later remove its listener. The constructor must run
 * before the activity touches those fields, and unbind works only once; a second call throws.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SeatArrangeAty_ViewBinding implements Unbinder {
  private SeatArrangeAty target;

  /**
   * These views are held here only so unbind can clear their listeners; ll_btn, btn_last and
   * btn_next have no field on the activity, so this is the only reference to them.
   */
  private View view2131756270;

  private View view2131756271;

  private View view2131756275;

  private View view2131756123;

  private View view2131756045;

  @UiThread
  public SeatArrangeAty_ViewBinding(SeatArrangeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatArrangeAty_ViewBinding(final SeatArrangeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_manual, "field 'btn_manual' and method 'onClickEvent'");
    target.btn_manual = Utils.castView(view, R.id.btn_manual, "field 'btn_manual'", Button.class);
    view2131756270 = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a fast double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto, "field 'btn_auto' and method 'onClickEvent'");
    target.btn_auto = Utils.castView(view, R.id.btn_auto, "field 'btn_auto'", Button.class);
    view2131756271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_handle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tv_handle'", TextView.class);
    target.ll_seat = Utils.findRequiredViewAsType(source, R.id.ll_seat, "field 'll_seat'", LinearLayout.class);
    // All five listeners pass the clicked view itself, which is the only thing that tells the five
    // sources apart in the shared onClickEvent call.
    view = Utils.findRequiredView(source, R.id.ll_btn, "method 'onClickEvent'");
    view2131756275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'onClickEvent'");
    view2131756123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickEvent'");
    view2131756045 = view;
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
    // target is cleared before anything else, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_manual = null;
    target.btn_auto = null;
    target.tv_tips = null;
    target.tv_handle = null;
    target.ll_seat = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable through them.
    view2131756270.setOnClickListener(null);
    view2131756270 = null;
    view2131756271.setOnClickListener(null);
    view2131756271 = null;
    view2131756275.setOnClickListener(null);
    view2131756275 = null;
    view2131756123.setOnClickListener(null);
    view2131756123 = null;
    view2131756045.setOnClickListener(null);
    view2131756045 = null;
  }
}
