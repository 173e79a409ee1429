/*
 * Binds the fragment's widgets from a layout root into its fields, and sends clicks on the
 * linDataTime row to the fragment's onViewClicked. The constructor does every lookup at once.
 * unbind later clears the same fields and detaches the listener, so each binding is built once and
 * unbound at most once.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.github.mikephil.charting.charts.BarChart;
import com.dalsarex.welvenia_student.R;

public class MonthWeekFragment_ViewBinding implements Unbinder {
  private MonthWeekFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View linDataTimeView;

  @UiThread
  public MonthWeekFragment_ViewBinding(final MonthWeekFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source, and the message uses the
    // description string, so a layout lacking any of these ids stops construction.
    target.circle_progress =
        Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG =
        Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    // One view serves as both the linDataTime field (cast to LinearLayout) and the click source,
    // so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    linDataTimeView = view;
    // Clicks go through ButterKnife's debouncing wrapper, which suppresses rapid repeats, before
    // they reach the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvCCount = Utils.findRequiredViewAsType(source, R.id.tvCCount, "field 'tvCCount'", TextView.class);
    target.tvKCount = Utils.findRequiredViewAsType(source, R.id.tvKCount, "field 'tvKCount'", TextView.class);
    target.tvQCount = Utils.findRequiredViewAsType(source, R.id.tvQCount, "field 'tvQCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthWeekFragment target = this.target;
    // After the first call, target is null, so any later unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_progress = null;
    target.tvProcess = null;
    target.mBarChart = null;
    target.barChartrTotalRG = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvCCount = null;
    target.tvKCount = null;
    target.tvQCount = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    linDataTimeView.setOnClickListener(null);
    linDataTimeView = null;
  }
}
