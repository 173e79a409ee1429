/*
 * Connects SeatingChartAty's annotated fields and click handler to the views of a layout, and
 * later releases them. The constructor looks up each required view by id, stores it in the
 * activity, and gives each of the seven clickable views a DebouncingOnClickListener that calls
 * onClickEvent. Each of those views is also kept in its own field so that unbind can remove its
 * listener. unbind nulls every field and listener and may run only once per binding.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.YScrollview;

public class SeatingChartAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private SeatingChartAty target;

  /**
   * Each of these view fields keeps one clickable view so unbind can detach its listener.
   */
  private View view2131756669;

  private View view2131756667;

  private View view2131755878;

  private View view2131755362;

  private View view2131756668;

  private View view2131756670;

  private View view2131755342;

  @UiThread
  public SeatingChartAty_ViewBinding(SeatingChartAty target) {
    // Binds against the activity's window decor view, so the activity's content view must already
    // be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatingChartAty_ViewBinding(final SeatingChartAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scroll_vertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical, "field 'scroll_vertical'", YScrollview.class);
    target.ll_seat_grid = Utils.findRequiredViewAsType(source, R.id.ll_seat_grid, "field 'll_seat_grid'", LinearLayout.class);
    target.ll_setting_seat = Utils.findRequiredViewAsType(source, R.id.ll_setting_seat, "field 'll_setting_seat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_adjust, "field 'btn_adjust' and method 'onClickEvent'");
    target.btn_adjust = Utils.castView(view, R.id.btn_adjust, "field 'btn_adjust'", Button.class);
    view2131756669 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run again, so a rapid double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup, "field 'btn_setup' and method 'onClickEvent'");
    target.btn_setup = Utils.castView(view, R.id.btn_setup, "field 'btn_setup'", Button.class);
    view2131756667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClickEvent'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131755878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickEvent'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_seat, "field 'tv_export_seat' and method 'onClickEvent'");
    target.tv_export_seat = Utils.castView(view, R.id.tv_export_seat, "field 'tv_export_seat'", TextView.class);
    view2131756668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_wheel_mode, "field 'tvStartWheelMode' and method 'onClickEvent'");
    target.tvStartWheelMode = Utils.castView(view, R.id.tv_start_wheel_mode, "field 'tvStartWheelMode'", TextView.class);
    view2131756670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvSeatTips = Utils.findRequiredViewAsType(source, R.id.tv_seat_tips, "field 'tvSeatTips'", TextView.class);
    // iv_back has no field in the activity; only its listener is bound, and this binding keeps the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131755342 = view;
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
    SeatingChartAty target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds the views after unbinding.
    target.tv_title = null;
    target.scroll_vertical = null;
    target.ll_seat_grid = null;
    target.ll_setting_seat = null;
    target.btn_adjust = null;
    target.btn_setup = null;
    target.ivArrow = null;
    target.ivRight = null;
    target.tv_export_seat = null;
    target.tvStartWheelMode = null;
    target.tvSeatTips = null;

    // Removes the listeners so the views no longer reference the activity through their click
    // handlers.
    view2131756669.setOnClickListener(null);
    view2131756669 = null;
    view2131756667.setOnClickListener(null);
    view2131756667 = null;
    view2131755878.setOnClickListener(null);
    view2131755878 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131756668.setOnClickListener(null);
    view2131756668 = null;
    view2131756670.setOnClickListener(null);
    view2131756670 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
  }
}
