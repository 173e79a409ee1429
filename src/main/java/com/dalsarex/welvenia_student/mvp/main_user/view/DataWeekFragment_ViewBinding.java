/*
 * Connects DataWeekFragment's annotated fields to views in its inflated layout and sends clicks on
 * the date row to onViewClicked. The constructor looks up each view by id and assigns it to the
 * fragment. unbind reverses this by clearing every field and the click listener, and it works only
 * once.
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

public class DataWeekFragment_ViewBinding implements Unbinder {
  private DataWeekFragment target;

  /**
   * This reference is kept only so unbind can remove the click listener.
   */
  private View linDataTimeView;

  @UiThread
  public DataWeekFragment_ViewBinding(final DataWeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from the layout or the view has a different type.
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    linDataTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // dispatching, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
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

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // back into the fragment.
    linDataTimeView.setOnClickListener(null);
    linDataTimeView = null;
  }
}
