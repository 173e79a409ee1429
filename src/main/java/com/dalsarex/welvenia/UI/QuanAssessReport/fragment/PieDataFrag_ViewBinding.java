/*
 * Connects PieDataFrag's chart field to the view with id mPieChart under a given root, and clears
 * it on unbind.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia.R;

public class PieDataFrag_ViewBinding implements Unbinder {
  private PieDataFrag target;

  @UiThread
  public PieDataFrag_ViewBinding(PieDataFrag target, View source) {
    this.target = target;

    // Throws if the layout has no mPieChart or that view is not a PieChart.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieDataFrag target = this.target;
    // unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
  }
}
