/*
 * Binds the calendar sign-in screen's views to fields of CalendarSignAty and sends taps on the
 * previous-month image, the next-month image and the sign button to its single onViewClicked
 * handler. The constructor looks up each view by id and must run before the activity reads those
 * fields. Unbind later clears the fields. The three tapped views are also kept here so that unbind
 * can detach their listeners.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Calendarview.weiget.CalendarView;

public class CalendarSignAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private CalendarSignAty target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View imgLastMonthView;
  private View imgNextMonthView;
  private View btnSignView;

  @UiThread
  public CalendarSignAty_ViewBinding(CalendarSignAty target) {
    // With no root given, views are searched for under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSignAty_ViewBinding(final CalendarSignAty target, View source) {
    this.target = target;

    View view;
    // Fails here, at bind time, if the layout lacks this id or the view is not a CalendarView,
    // rather than leaving a null field for later.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.imgLastMonth, "field 'imgLastMonth' and method 'onViewClicked'");
    target.imgLastMonth = Utils.castView(view, R.id.imgLastMonth, "field 'imgLastMonth'", ImageView.class);
    imgLastMonthView = view;
    // The debouncing listener drops a rapid second tap, so the handler sees one click. The handler
    // tells the three views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNextMonth, "field 'imgNextMonth' and method 'onViewClicked'");
    target.imgNextMonth = Utils.castView(view, R.id.imgNextMonth, "field 'imgNextMonth'", ImageView.class);
    imgNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tvYearMonth, "field 'tvYearMonth'", TextView.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSignAty target = this.target;
    // Unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.imgLastMonth = null;
    target.imgNextMonth = null;
    target.tvYearMonth = null;
    target.tvSignCount = null;
    target.ivBack = null;
    target.btnSign = null;

    // Detaching the anonymous listeners stops the views from keeping the activity reachable
    // through them.
    imgLastMonthView.setOnClickListener(null);
    imgLastMonthView = null;
    imgNextMonthView.setOnClickListener(null);
    imgNextMonthView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
