/*
 * Connects the fragment's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type. It fails with an
 * exception that names the field when a view is missing or has another type. unbind sets every
 * field to null and drops the target, so it can run only once per binding.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.SImageText;
import com.welvenia.teach.android.course.R;
import com.github.mikephil.charting.charts.LineChart;

public class ClassPerformancetimeFragment_ViewBinding implements Unbinder {
  private ClassPerformancetimeFragment target;

  @UiThread
  public ClassPerformancetimeFragment_ViewBinding(ClassPerformancetimeFragment target,
      View source) {
    this.target = target;

    // Each view is required; the quoted field name appears in the error if the view is absent.
    target.text_performance = Utils.findRequiredViewAsType(source, R.id.text_performance, "field 'text_performance'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.class_smt = Utils.findRequiredViewAsType(source, R.id.class_smt, "field 'class_smt'", SImageText.class);
    target.whole_school_smt = Utils.findRequiredViewAsType(source, R.id.whole_school_smt, "field 'whole_school_smt'", SImageText.class);
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_Chart_one, "field 'mLineChartOne'", LineChart.class);
    target.radgoup_rp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoup_rp'", RadioGroup.class);
    target.radioone = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'radioone'", Radio.class);
    target.radiotwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'radiotwo'", Radio.class);
    target.recyvler_xueqi = Utils.findRequiredViewAsType(source, R.id.recyvler_xueqi, "field 'recyvler_xueqi'", RecyclerView.class);
    target.ed_per = Utils.findRequiredViewAsType(source, R.id.ed_per, "field 'ed_per'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPerformancetimeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the fragment is no longer reachable from this binding.
    this.target = null;

    // After this point the fragment's view fields read null until the next bind.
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
  }
}
