/*
 * Wires the views in DataWeekFragment's layout to its fields and routes clicks on the date row to
 * onViewClicked. The constructor does all the lookups at once; unbind then clears every field and
 * the click listener. The date row is kept in a field so its listener can be removed later.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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
import com.welvenia.teach.android.course.R;
import com.github.mikephil.charting.charts.BarChart;

public class DataWeekFragment_ViewBinding implements Unbinder {
  private DataWeekFragment target;

  private View linDataTimeView;

  /**
   * Each required lookup fails with an exception naming the field when the id is missing or the
   * view has the wrong type.
   */
  @UiThread
  public DataWeekFragment_ViewBinding(final DataWeekFragment target, View source) {
    this.target = target;

    View view;
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    linDataTimeView = view;
    // The debouncing listener drops taps that arrive in quick succession, so the picker is not
    // opened twice.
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
    DataWeekFragment target = this.target;
    // A second unbind is rejected because target has already been cleared.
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

    // Removing the listener stops a later click from reaching the fragment after its fields are
    // nulled.
    linDataTimeView.setOnClickListener(null);
    linDataTimeView = null;
  }
}
