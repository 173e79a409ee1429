/*
 * Wires a class-performance fragment's views to its fields and later releases them, following
 * ButterKnife's binding pattern. The constructor looks up each view by id under the given root
 * view and stores it in a field of the fragment. unbind sets those same fields back to null so the
 * fragment stops referencing the views. The constructor has to run before unbind, and unbind works
 * only once per binding.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Widget.SImageText;

public class ClassPerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks this binding as spent.
   */
  private ClassPerformanceFragment target;

  @UiThread
  public ClassPerformanceFragment_ViewBinding(ClassPerformanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.text_performance = Utils.findRequiredViewAsType(source, R.id.text_performance, "field 'text_performance'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.class_smt = Utils.findRequiredViewAsType(source, R.id.class_smt, "field 'class_smt'", SImageText.class);
    target.whole_school_smt = Utils.findRequiredViewAsType(source, R.id.whole_school_smt, "field 'whole_school_smt'", SImageText.class);
    // Here the layout id differs from the field name it fills.
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_Chart_one, "field 'mLineChartOne'", LineChart.class);
    target.radgoup_rp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoup_rp'", RadioGroup.class);
    target.radioone = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'radioone'", Radio.class);
    target.radiotwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'radiotwo'", Radio.class);
    target.recyvler_xueqi = Utils.findRequiredViewAsType(source, R.id.recyvler_xueqi, "field 'recyvler_xueqi'", RecyclerView.class);
    target.ed_per = Utils.findRequiredViewAsType(source, R.id.ed_per, "field 'ed_per'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPerformanceFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_performance = null;
    target.ranking = null;
    target.class_smt = null;
    target.whole_school_smt = null;
    target.mLineChartOne = null;
    target.radgoup_rp = null;
    target.radioone = null;
    target.radiotwo = null;
    target.recyvler_xueqi = null;
    target.ed_per = null;
    target.listView = null;
  }
}
