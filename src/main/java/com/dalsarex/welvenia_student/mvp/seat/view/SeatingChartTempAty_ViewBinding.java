/*
 * Wires a SeatingChartTempAty's views and click handling. The constructor looks up each required
 * view under the given root and stores it in the activity's fields. It sends clicks on seven of
 * those views to the activity's onClickEvent through debouncing listeners. Each clickable view is
 * also kept in this object so unbind can later drop its listener. unbind clears every stored
 * reference and may run only once; a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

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

import com.welvenia.basic.Widget.YScrollview;
import com.dalsarex.welvenia_student.R;

public class SeatingChartTempAty_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets this to null and uses that null as the marker that
   * bindings are already cleared.
   */
  private SeatingChartTempAty target;

  /**
   * These seven fields each keep one clickable view only so unbind can remove the listener set in
   * the constructor; the activity never sees them.
   */
  private View view2131496173;

  private View view2131495063;

  private View view2131493209;

  private View view2131493346;

  private View view2131499456;

  private View view2131500270;

  private View view2131494810;

  @UiThread
  public SeatingChartTempAty_ViewBinding(SeatingChartTempAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatingChartTempAty_ViewBinding(final SeatingChartTempAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent from the layout, so
    // a layout that drops an id fails here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_seatingChart_title_stu, "field 'll_seatingChart_title' and method 'onClickEvent'");
    target.ll_seatingChart_title = Utils.castView(view, R.id.ll_seatingChart_title_stu, "field 'll_seatingChart_title'", LinearLayout.class);
    view2131496173 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners funnel into the same onClickEvent, which has to tell the views apart
        // by their id.
        target.onClickEvent(p0);
      }
    });
    // Views bound without a listener only get the type check; a layout view of another class
    // throws here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_stu, "field 'tv_title'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_stu, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_stu, "field 'ivRight' and method 'onClickEvent'");
    target.ivRight = Utils.castView(view, R.id.iv_right_stu, "field 'ivRight'", ImageView.class);
    view2131495063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.scroll_vertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical_stu, "field 'scroll_vertical'", YScrollview.class);
    target.ll_seat_grid = Utils.findRequiredViewAsType(source, R.id.ll_seat_grid_stu, "field 'll_seat_grid'", LinearLayout.class);
    target.ll_setting_seat = Utils.findRequiredViewAsType(source, R.id.ll_setting_seat_stu, "field 'll_setting_seat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_adjust_stu, "field 'btn_adjust' and method 'onClickEvent'");
    target.btn_adjust = Utils.castView(view, R.id.btn_adjust_stu, "field 'btn_adjust'", Button.class);
    view2131493209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup_stu, "field 'btn_setup' and method 'onClickEvent'");
    target.btn_setup = Utils.castView(view, R.id.btn_setup_stu, "field 'btn_setup'", Button.class);
    view2131493346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_seat_stu, "field 'tv_export_seat' and method 'onClickEvent'");
    target.tv_export_seat = Utils.castView(view, R.id.tv_export_seat_stu, "field 'tv_export_seat'", TextView.class);
    view2131499456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_wheel_mode_stu, "field 'tvStartWheelMode' and method 'onClickEvent'");
    target.tvStartWheelMode = Utils.castView(view, R.id.tv_start_wheel_mode_stu, "field 'tvStartWheelMode'", TextView.class);
    view2131500270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvSeatTips = Utils.findRequiredViewAsType(source, R.id.tv_seat_tips_stu, "field 'tvSeatTips'", TextView.class);
    // The back icon has no field on the activity, so this stored reference is the only thing
    // letting unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_stu, "method 'onClickEvent'");
    view2131494810 = view;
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
    SeatingChartTempAty target = this.target;
    // Guards against a second unbind, since target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds these views; activity code touching
    // them after unbinding reads null.
    target.ll_seatingChart_title = null;
    target.tv_title = null;
    target.ivArrow = null;
    target.ivRight = null;
    target.scroll_vertical = null;
    target.ll_seat_grid = null;
    target.ll_setting_seat = null;
    target.btn_adjust = null;
    target.btn_setup = null;
    target.tv_export_seat = null;
    target.tvStartWheelMode = null;
    target.tvSeatTips = null;

    // Removing each listener drops the anonymous class, which captures the activity, from the
    // view.
    view2131496173.setOnClickListener(null);
    view2131496173 = null;
    view2131495063.setOnClickListener(null);
    view2131495063 = null;
    view2131493209.setOnClickListener(null);
    view2131493209 = null;
    view2131493346.setOnClickListener(null);
    view2131493346 = null;
    view2131499456.setOnClickListener(null);
    view2131499456 = null;
    view2131500270.setOnClickListener(null);
    view2131500270 = null;
    view2131494810.setOnClickListener(null);
    view2131494810 = null;
  }
}
