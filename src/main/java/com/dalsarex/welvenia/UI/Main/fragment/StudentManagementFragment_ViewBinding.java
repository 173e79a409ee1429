/*
 * Links the student management fragment's view fields to views in its inflated layout, and clears
 * them again. The constructor looks up each view by id in the source view, casts it to the field's
 * type and stores it straight into the target's fields. unbind nulls the same fields and drops the
 * target reference. Only the first unbind succeeds, because a second call finds the target already
 * cleared and throws.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircularProgressView;

public class StudentManagementFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private StudentManagementFragment target;

  @UiThread
  public StudentManagementFragment_ViewBinding(StudentManagementFragment target, View source) {
    this.target = target;

    // Every lookup is required; the quoted string names the field in the error raised when the id
    // is missing or the view has another type.
    target.cirCleViewSubjectsGrade = Utils.findRequiredViewAsType(source, R.id.cirCleView_class_subjects_grade, "field 'cirCleViewSubjectsGrade'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.text_som_week_Error_title_num = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num, "field 'text_som_week_Error_title_num'", TextView.class);
    target.text_som_week_Error_percentage = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_percentage, "field 'text_som_week_Error_percentage'", TextView.class);
    target.text_som_week_complaint_title_num = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num, "field 'text_som_week_complaint_title_num'", TextView.class);
    target.text_som_week_complaint_percentage = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_percentage, "field 'text_som_week_complaint_percentage'", TextView.class);
    target.assRankingTwoClassSubjectsGrade = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_class_subjects_grade, "field 'assRankingTwoClassSubjectsGrade'", RadioGroup.class);
    target.lineard = Utils.findRequiredViewAsType(source, R.id.lineard, "field 'lineard'", LinearLayout.class);
    target.linear_test_score = Utils.findRequiredViewAsType(source, R.id.linear_test_score, "field 'linear_test_score'", LinearLayout.class);
    target.relCircle_som_seek_credits = Utils.findRequiredViewAsType(source, R.id.relCircle_som_seek_credits, "field 'relCircle_som_seek_credits'", RelativeLayout.class);
    target.mpiechart_class_subjects_grade = Utils.findRequiredViewAsType(source, R.id.mpiechart_class_subjects_grade, "field 'mpiechart_class_subjects_grade'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is set to null.
    StudentManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same eleven fields the constructor fills, so a field added there must also be
    // cleared here or the fragment keeps holding that view.
    target.cirCleViewSubjectsGrade = null;
    target.tvProcess = null;
    target.text_som_week_Error_title_num = null;
    target.text_som_week_Error_percentage = null;
    target.text_som_week_complaint_title_num = null;
    target.text_som_week_complaint_percentage = null;
    target.assRankingTwoClassSubjectsGrade = null;
    target.lineard = null;
    target.linear_test_score = null;
    target.relCircle_som_seek_credits = null;
    target.mpiechart_class_subjects_grade = null;
  }
}
