/*
 * Binds PieDataFrag's single chart field and clears it again. The constructor finds the PieChart
 * by id and throws IllegalStateException if it is missing or has another type; unbind nulls the
 * field and throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia_student.R;

public class PieDataFrag_ViewBinding implements Unbinder {
  private PieDataFrag target;

  @UiThread
  public PieDataFrag_ViewBinding(PieDataFrag target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieDataFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
  }
}
