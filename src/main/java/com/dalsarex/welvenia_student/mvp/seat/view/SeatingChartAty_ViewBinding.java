// Generated code from Butter Knife. Do not modify!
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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.YScrollview;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SeatingChartAty's fields to views whose ids end in _stu under a source view. Seven views
 * send debounced clicks to the single onClickEvent method, which must tell them apart by view id.
 * unbind reverses all of it and may run only once.
 */
public class SeatingChartAty_ViewBinding implements Unbinder {
  private SeatingChartAty target;

  /**
   * These seven fields keep every view that received a click listener so unbind can remove them;
   * views without a listener are not kept here.
   */
  private View view2131696445;

  private View view2131696446;

  private View view2131696449;

  private View view2131696450;

  private View view2131696451;

  private View view2131696455;

  private View view2131696456;

  @UiThread
  public SeatingChartAty_ViewBinding(SeatingChartAty target) {
    // With one argument, the activity window's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatingChartAty_ViewBinding(final SeatingChartAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException during binding, not
    // later at first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_stu, "field 'tv_title'", TextView.class);
    // ivRight is both stored in a field and made clickable, so it is found first and then cast.
    view = Utils.findRequiredView(source, R.id.iv_right_stu, "field 'ivRight' and method 'onClickEvent'");
    target.ivRight = Utils.castView(view, R.id.iv_right_stu, "field 'ivRight'", ImageView.class);
    view2131696445 = view;
    // Debounced: a second click that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The title container itself is clickable and goes to the same onClickEvent as the other
    // views.
    view = Utils.findRequiredView(source, R.id.ll_seatingChart_title_stu, "field 'll_seatingChart_title' and method 'onClickEvent'");
    target.ll_seatingChart_title = Utils.castView(view, R.id.ll_seatingChart_title_stu, "field 'll_seatingChart_title'", LinearLayout.class);
    view2131696446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Layout containers with no listeners; the scroll view is checked against the YScrollview
    // widget type.
    target.ll_seat_grid = Utils.findRequiredViewAsType(source, R.id.ll_seat_grid_stu, "field 'll_seat_grid'", LinearLayout.class);
    target.scroll_vertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical_stu, "field 'scroll_vertical'", YScrollview.class);
    view = Utils.findRequiredView(source, R.id.btn_setup_stu, "field 'btn_setup' and method 'onClickEvent'");
    target.btn_setup = Utils.castView(view, R.id.btn_setup_stu, "field 'btn_setup'", Button.class);
    view2131696449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adjust_stu, "field 'btn_adjust' and method 'onClickEvent'");
    target.btn_adjust = Utils.castView(view, R.id.btn_adjust_stu, "field 'btn_adjust'", Button.class);
    view2131696450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_seat_stu, "field 'tv_export_seat' and method 'onClickEvent'");
    target.tv_export_seat = Utils.castView(view, R.id.tv_export_seat_stu, "field 'tv_export_seat'", TextView.class);
    view2131696451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These three are display-only views, bound without listeners.
    target.ll_setting_seat = Utils.findRequiredViewAsType(source, R.id.ll_setting_seat_stu, "field 'll_setting_seat'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_stu, "field 'ivArrow'", ImageView.class);
    target.tvSeatTips = Utils.findRequiredViewAsType(source, R.id.tv_seat_tips_stu, "field 'tvSeatTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_wheel_mode_stu, "field 'tvStartWheelMode' and method 'onClickEvent'");
    target.tvStartWheelMode = Utils.castView(view, R.id.tv_start_wheel_mode_stu, "field 'tvStartWheelMode'", TextView.class);
    view2131696455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The back view gets a click handler but no activity field, so the saved reference here is its
    // only hold.
    view = Utils.findRequiredView(source, R.id.iv_back_stu, "method 'onClickEvent'");
    view2131696456 = view;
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
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard catches any repeat call.
    this.target = null;

    // Nulling every bound field stops the activity from reaching views that are gone.
    target.tv_title = null;
    target.ivRight = null;
    target.ll_seatingChart_title = null;
    target.ll_seat_grid = null;
    target.scroll_vertical = null;
    target.btn_setup = null;
    target.btn_adjust = null;
    target.tv_export_seat = null;
    target.ll_setting_seat = null;
    target.ivArrow = null;
    target.tvSeatTips = null;
    target.tvStartWheelMode = null;

    // Detaching the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    view2131696445.setOnClickListener(null);
    view2131696445 = null;
    view2131696446.setOnClickListener(null);
    view2131696446 = null;
    view2131696449.setOnClickListener(null);
    view2131696449 = null;
    view2131696450.setOnClickListener(null);
    view2131696450 = null;
    view2131696451.setOnClickListener(null);
    view2131696451 = null;
    view2131696455.setOnClickListener(null);
    view2131696455 = null;
    // The back view is detached here as well, though it never had an activity field to clear.
    view2131696456.setOnClickListener(null);
    view2131696456 = null;
  }
}
