/*
 * Binds the fragment's nine view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each view and casts it to its field's type.
 * unbind checks that the binding is still live, drops its reference to the fragment and then nulls
 * every field.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia_student.R;

public class CompetencyManagementFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private CompetencyManagementFragment target;

  @UiThread
  public CompetencyManagementFragment_ViewBinding(CompetencyManagementFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name is used in that error.
    target.one_sit_envation = Utils.findRequiredViewAsType(source, R.id.one_sit_envation, "field 'one_sit_envation'", TextView.class);
    target.two_sit_envation = Utils.findRequiredViewAsType(source, R.id.two_sit_envation, "field 'two_sit_envation'", TextView.class);
    target.thress_sit_envation = Utils.findRequiredViewAsType(source, R.id.thress_sit_envation, "field 'thress_sit_envation'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_organization_construction, "field 'mBarChart'", BarChart.class);
    target.radio_group_meeting = Utils.findRequiredViewAsType(source, R.id.radio_group_meeting, "field 'radio_group_meeting'", RadioGroup.class);
    target.radioButton_meeting_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_1, "field 'radioButton_meeting_1'", RadioButton.class);
    target.radioButton_meeting_2 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_2, "field 'radioButton_meeting_2'", RadioButton.class);
    target.som_funation_recycler_meeting = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_meeting, "field 'som_funation_recycler_meeting'", RecyclerView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart_approval_management, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of doing nothing, because the target was already cleared by the
    // first.
    CompetencyManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one_sit_envation = null;
    target.two_sit_envation = null;
    target.thress_sit_envation = null;
    target.mBarChart = null;
    target.radio_group_meeting = null;
    target.radioButton_meeting_1 = null;
    target.radioButton_meeting_2 = null;
    target.som_funation_recycler_meeting = null;
    target.mLineChart = null;
  }
}
