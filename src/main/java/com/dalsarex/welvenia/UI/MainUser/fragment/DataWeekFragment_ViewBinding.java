/*
 * Connects DataWeekFragment's annotated fields to the views of its inflated layout and forwards
 * clicks on the date row to onViewClicked. The constructor looks up each view by id inside source
 * and stores it in the matching field, failing when a required view is missing or has another
 * type. The clicked row is also kept in its own field so unbind can detach the listener; unbind
 * nulls every field, and calling it a second time throws.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircularProgressView;

public class DataWeekFragment_ViewBinding implements Unbinder {
  private DataWeekFragment target;

  private View view7f0902fc;

  @UiThread
  public DataWeekFragment_ViewBinding(final DataWeekFragment target, View source) {
    this.target = target;

    View view;
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    view7f0902fc = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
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

    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
  }
}
