/*
 * Binds MonthWeekFragment's views from a source view. Each field is looked up by id and cast to
 * its declared type, and the linDataTime row gets a debounced click listener that forwards to
 * onViewClicked. unbind clears every field and that listener and drops the target, so a second
 * unbind throws IllegalStateException.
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

public class MonthWeekFragment_ViewBinding implements Unbinder {
  private MonthWeekFragment target;

  /**
   * Kept so that unbind can remove the click listener set on the linDataTime view.
   */
  private View view2131756676;

  @UiThread
  public MonthWeekFragment_ViewBinding(final MonthWeekFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is not found in source.
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    // Looked up untyped first so that the same view can both be cast into the field and receive
    // the click listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    view2131756676 = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
    // rapid taps call onViewClicked once.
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
    // target is nulled on the first call, so this check rejects any second unbind.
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

    // Removes the listener so the view no longer holds a reference back to the fragment.
    view2131756676.setOnClickListener(null);
    view2131756676 = null;
  }
}
