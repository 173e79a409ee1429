/*
 * Wires a CalendarSignAty's views to its fields and sends clicks on the previous-month image, the
 * next-month image and the sign button to its onViewClicked. unbind later undoes all of this. The
 * one-argument constructor looks views up under the activity window's decor view, and the
 * two-argument one looks them up under the root it is given. Each lookup throws if a required view
 * is missing or has the wrong type. The three clicked views are kept in fields so that unbind can
 * detach their listeners after nulling the target's fields, and unbind may run only once.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.Calendarview.weiget.CalendarView;
import com.dalsarex.welvenia_student.R;

public class CalendarSignAty_ViewBinding implements Unbinder {
  private CalendarSignAty target;

  /**
   * Holds the previous-month image so unbind can remove the click listener set on it.
   */
  private View view2131494368;

  private View view2131494377;

  private View view2131493200;

  @UiThread
  public CalendarSignAty_ViewBinding(CalendarSignAty target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSignAty_ViewBinding(final CalendarSignAty target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.imgLastMonth, "field 'imgLastMonth' and method 'onViewClicked'");
    target.imgLastMonth = Utils.castView(view, R.id.imgLastMonth, "field 'imgLastMonth'", ImageView.class);
    view2131494368 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNextMonth, "field 'imgNextMonth' and method 'onViewClicked'");
    target.imgNextMonth = Utils.castView(view, R.id.imgNextMonth, "field 'imgNextMonth'", ImageView.class);
    view2131494377 = view;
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
    view2131493200 = view;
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
    // The first unbind clears the target reference, so a second call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.imgLastMonth = null;
    target.imgNextMonth = null;
    target.tvYearMonth = null;
    target.tvSignCount = null;
    target.ivBack = null;
    target.btnSign = null;

    // Listeners are removed as well, because each anonymous listener captures the activity and
    // would otherwise keep it reachable from the view.
    view2131494368.setOnClickListener(null);
    view2131494368 = null;
    view2131494377.setOnClickListener(null);
    view2131494377 = null;
    view2131493200.setOnClickListener(null);
    view2131493200 = null;
  }
}
