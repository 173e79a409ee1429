/*
 * Connects SomWeekStudentFragment to its inflated layout. The constructor looks up each view the
 * fragment uses by resource id inside source, casts it to the declared widget class and stores it
 * in the matching fragment field. It also attaches debounced click listeners to four of those
 * views, which call back into the fragment. unbind undoes this: it nulls the fragment fields,
 * removes the four listeners and drops its own reference to the fragment. The constructor must
 * finish before fragment code reads any bound field, and unbind may run once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.CircularProgressView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

/**
 * Implements butterknife.Unbinder, so a caller can release the bindings through that interface.
 * One instance serves one inflation of the layout, because unbind detaches it from the fragment
 * for good.
 */
public class SomWeekStudentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind, so a
   * null value marks a binding that is already released and makes a second unbind fail at once.
   */
  private SomWeekStudentFragment target;

  /**
   * The four views that received click listeners are kept here rather than read back from the
   * fragment. unbind nulls the fragment fields before it clears the listeners, and it still needs
   * a handle on each of these views at that point.
   */
  private View llPeopleChangeView;
  private View tvMoreWorkErrorView;
  private View viewMoreView;
  private View llLookMoreCheckView;

  /**
   * Binds the whole layout in one pass. Each lookup is required: if source has no view with the
   * id, or the view is not of the requested class, ButterKnife throws IllegalStateException and
   * construction stops. Later fields then stay unassigned, while listeners already set on earlier
   * views remain attached. For example, if the layout had no R.id.view_more, the fields up to
   * bar_chart_quantitative_histogram and the listeners on ll_people_change and tv_more_work_error
   * would already be in place when the exception surfaces.
   */
  @UiThread
  public SomWeekStudentFragment_ViewBinding(final SomWeekStudentFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener. It holds the
    // uncast View so the listener can be set on it and it can be saved in the matching ...View
    // field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // feeds the exception message, naming the fragment field so that a failed lookup points at the
    // right member.
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
    // This description names both the field and the click method, so an error from this lookup
    // reports that the view is needed for the listener as well as the field.
    view = Utils.findRequiredView(source, R.id.ll_people_change, "field 'll_people_change' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout. A wrong type in the layout
    // raises IllegalStateException here, instead of a ClassCastException later in fragment code.
    target.ll_people_change = Utils.castView(view, R.id.ll_people_change, "field 'll_people_change'", LinearLayout.class);
    llPeopleChangeView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click clears
    // the flag, posts a task to set it again and then runs doClick. Any further tap on this or
    // another debounced view before that post runs is ignored, so the four handlers together fire
    // at most once in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because ll_people_change and ll_look_more_check both call
        // this same onViewClicked; the argument is the only thing that tells the two apart inside
        // the handler.
        target.onViewClicked(p0);
      }
    });
    // HorizontalListView comes from com.welvenia.basic, so the layout must inflate that class at
    // this id for the cast to pass. The same holds for som_week_resumption_horizontal,
    // som_week_rewards and som_week_supvison_list below.
    target.headlistview_som_day_1 = Utils.findRequiredViewAsType(source, R.id.headlistview_som_day_1, "field 'headlistview_som_day_1'", HorizontalListView.class);
    target.recycler_som_week_1 = Utils.findRequiredViewAsType(source, R.id.recycler_som_week_1, "field 'recycler_som_week_1'", RecyclerView.class);
    target.layout_som_week_2 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_2, "field 'layout_som_week_2'", LinearLayout.class);
    target.radio_group_cob_web = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web, "field 'radio_group_cob_web'", RadioGroup.class);
    // bar_abnormal_student must be an MPAndroidChart BarChart, the class imported from
    // com.github.mikephil.charting.charts.
    target.bar_abnormal_student = Utils.findRequiredViewAsType(source, R.id.bar_abnormal_student, "field 'bar_abnormal_student'", BarChart.class);
    target.ass_ranking_daya = Utils.findRequiredViewAsType(source, R.id.ass_ranking_daya, "field 'ass_ranking_daya'", RadioGroup.class);
    // The field name and the id differ here: the fragment's relativeLayout field is filled from
    // R.id.relCircle. Renaming either side must keep this pairing.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relCircle, "field 'relativeLayout'", RelativeLayout.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.text_ci_1 = Utils.findRequiredViewAsType(source, R.id.text_ci_1, "field 'text_ci_1'", TextView.class);
    target.text_ci_2 = Utils.findRequiredViewAsType(source, R.id.text_ci_2, "field 'text_ci_2'", TextView.class);
    target.text_ci_3 = Utils.findRequiredViewAsType(source, R.id.text_ci_3, "field 'text_ci_3'", TextView.class);
    target.text_ci_4 = Utils.findRequiredViewAsType(source, R.id.text_ci_4, "field 'text_ci_4'", TextView.class);
    target.text_ci_5 = Utils.findRequiredViewAsType(source, R.id.text_ci_5, "field 'text_ci_5'", TextView.class);
    // findRequiredView without a class leaves these two as plain View, so the layout may use any
    // widget class at view_doughnut_1 and view_doughnut_2 without the binding failing.
    target.view_doughnut_1 = Utils.findRequiredView(source, R.id.view_doughnut_1, "field 'view_doughnut_1'");
    target.view_doughnut_2 = Utils.findRequiredView(source, R.id.view_doughnut_2, "field 'view_doughnut_2'");
    target.linear_view_4 = Utils.findRequiredViewAsType(source, R.id.linear_view_4, "field 'linear_view_4'", LinearLayout.class);
    target.lienar_doughbut = Utils.findRequiredViewAsType(source, R.id.lienar_doughbut, "field 'lienar_doughbut'", LinearLayout.class);
    target.linear_view_5 = Utils.findRequiredViewAsType(source, R.id.linear_view_5, "field 'linear_view_5'", LinearLayout.class);
    // cirCleView and, further down, lay_som_week_quantitative_circle are both CircularProgressView
    // from com.welvenia.basic.Widget, so each id must resolve to that widget class.
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.text_leave_som_week = Utils.findRequiredViewAsType(source, R.id.text_leave_som_week, "field 'text_leave_som_week'", TextView.class);
    target.text_s_1 = Utils.findRequiredViewAsType(source, R.id.text_s_1, "field 'text_s_1'", TextView.class);
    target.text_sick_som_week = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week, "field 'text_sick_som_week'", TextView.class);
    target.text_sick_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week_1, "field 'text_sick_som_week_1'", TextView.class);
    target.text_other_som_week = Utils.findRequiredViewAsType(source, R.id.text_other_som_week, "field 'text_other_som_week'", TextView.class);
    target.text_other_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_other_som_week_1, "field 'text_other_som_week_1'", TextView.class);
    target.text_absenteeism_som_week = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week, "field 'text_absenteeism_som_week'", TextView.class);
    target.text_absenteeism_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week_1, "field 'text_absenteeism_som_week_1'", TextView.class);
    target.text_overtime_som_week = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week, "field 'text_overtime_som_week'", TextView.class);
    target.text_overtime_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week_1, "field 'text_overtime_som_week_1'", TextView.class);
    target.text_source_subject = Utils.findRequiredViewAsType(source, R.id.text_source_subject, "field 'text_source_subject'", TextView.class);
    target.som_week_score_subject_1 = Utils.findRequiredViewAsType(source, R.id.som_week_score_subject_1, "field 'som_week_score_subject_1'", TextView.class);
    target.som_week_score_subject_2 = Utils.findRequiredViewAsType(source, R.id.som_week_score_subject_2, "field 'som_week_score_subject_2'", TextView.class);
    target.text_som_week_Error_title_num = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num, "field 'text_som_week_Error_title_num'", TextView.class);
    target.text_som_week_complaint_title_num = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num, "field 'text_som_week_complaint_title_num'", TextView.class);
    // A camelCase field is filled from a snake_case id here: assRankingTwoClassSubjectsGrade comes
    // from R.id.ass_ranking_two_class_subjects_grade. The id, not the field name, decides which
    // view is found.
    target.assRankingTwoClassSubjectsGrade = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_class_subjects_grade, "field 'assRankingTwoClassSubjectsGrade'", RadioGroup.class);
    target.lineard = Utils.findRequiredViewAsType(source, R.id.lineard, "field 'lineard'", LinearLayout.class);
    target.linear_test_score = Utils.findRequiredViewAsType(source, R.id.linear_test_score, "field 'linear_test_score'", LinearLayout.class);
    target.relCircle_som_seek_credits = Utils.findRequiredViewAsType(source, R.id.relCircle_som_seek_credits, "field 'relCircle_som_seek_credits'", RelativeLayout.class);
    // The field is spelled ciedit_scores_teacher, while the id is credit_scores_teacher. The view
    // found must be a PieChart.
    target.ciedit_scores_teacher = Utils.findRequiredViewAsType(source, R.id.credit_scores_teacher, "field 'ciedit_scores_teacher'", PieChart.class);
    target.grade_reltivelayout = Utils.findRequiredViewAsType(source, R.id.grade_reltivelayout, "field 'grade_reltivelayout'", RelativeLayout.class);
    target.text_som_week_Error_percentage = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_percentage, "field 'text_som_week_Error_percentage'", TextView.class);
    target.text_som_week_complaint_percentage = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_percentage, "field 'text_som_week_complaint_percentage'", TextView.class);
    // mpiechart_class_subjects_grade, like mpiechart_som_week_abnormal and
    // som_week_sup_piechart_inspection_student later, must be a PieChart at its id.
    target.mpiechart_class_subjects_grade = Utils.findRequiredViewAsType(source, R.id.mpiechart_class_subjects_grade, "field 'mpiechart_class_subjects_grade'", PieChart.class);
    target.som_week_layout_1 = Utils.findRequiredViewAsType(source, R.id.som_week_layout_1, "field 'som_week_layout_1'", LinearLayout.class);
    target.som_week_layout_2 = Utils.findRequiredViewAsType(source, R.id.som_week_layout_2, "field 'som_week_layout_2'", LinearLayout.class);
    target.som_week_layout_3 = Utils.findRequiredViewAsType(source, R.id.som_week_layout_3, "field 'som_week_layout_3'", LinearLayout.class);
    target.som_week_score_subject_3 = Utils.findRequiredViewAsType(source, R.id.som_week_score_subject_3, "field 'som_week_score_subject_3'", TextView.class);
    target.text_som_week_Error_title_num_3 = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num_3, "field 'text_som_week_Error_title_num_3'", TextView.class);
    target.som_week_score_subject_4 = Utils.findRequiredViewAsType(source, R.id.som_week_score_subject_4, "field 'som_week_score_subject_4'", TextView.class);
    target.text_som_week_complaint_title_num_3 = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num_3, "field 'text_som_week_complaint_title_num_3'", TextView.class);
    target.som_week_score_subject_5 = Utils.findRequiredViewAsType(source, R.id.som_week_score_subject_5, "field 'som_week_score_subject_5'", TextView.class);
    target.text_som_week_complaint_title_num_5 = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num_5, "field 'text_som_week_complaint_title_num_5'", TextView.class);
    // Second click-bound view, bound with the same find, cast and store steps as ll_people_change.
    // Its listener discards the clicked view and calls onMoreworkErrorClick with no argument.
    view = Utils.findRequiredView(source, R.id.tv_more_work_error, "field 'tv_more_work_error' and method 'onMoreworkErrorClick'");
    // The raw view is cast for the fragment field and also kept in tvMoreWorkErrorView, so unbind
    // can remove the listener after this field has been nulled.
    target.tv_more_work_error = Utils.castView(view, R.id.tv_more_work_error, "field 'tv_more_work_error'", TextView.class);
    tvMoreWorkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreworkErrorClick();
      }
    });
    target.radio_group_cob_web_abnormal = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_abnormal, "field 'radio_group_cob_web_abnormal'", RadioGroup.class);
    target.general_linear_week_abnormal = Utils.findRequiredViewAsType(source, R.id.general_linear_week_abnormal, "field 'general_linear_week_abnormal'", LinearLayout.class);
    target.linear_som_week_detail = Utils.findRequiredViewAsType(source, R.id.linear_som_week_detail, "field 'linear_som_week_detail'", LinearLayout.class);
    target.som_week_comparison = Utils.findRequiredViewAsType(source, R.id.som_week_comparison, "field 'som_week_comparison'", LinearLayout.class);
    target.som_week_comparison_student = Utils.findRequiredViewAsType(source, R.id.som_week_comparison_student, "field 'som_week_comparison_student'", LinearLayout.class);
    target.mpiechart_som_week_abnormal = Utils.findRequiredViewAsType(source, R.id.mpiechart_som_week_abnormal, "field 'mpiechart_som_week_abnormal'", PieChart.class);
    target.text_som_week_Error_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num_abnormal, "field 'text_som_week_Error_title_num_abnormal'", TextView.class);
    target.text_som_week_complaint_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num_abnormal, "field 'text_som_week_complaint_title_num_abnormal'", TextView.class);
    target.text_som_week_claim_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_title_num_abnormal, "field 'text_som_week_claim_title_num_abnormal'", TextView.class);
    target.text_som_week_appeal_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_title_num_abnormal, "field 'text_som_week_appeal_title_num_abnormal'", TextView.class);
    target.text_som_week_Error_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_percentage_abnormal, "field 'text_som_week_Error_percentage_abnormal'", TextView.class);
    target.text_som_week_complaint_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_percentage_abnormal, "field 'text_som_week_complaint_percentage_abnormal'", TextView.class);
    target.text_som_week_appeal_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_percentage_abnormal, "field 'text_som_week_appeal_percentage_abnormal'", TextView.class);
    target.text_som_week_claim_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_percentage_abnormal, "field 'text_som_week_claim_percentage_abnormal'", TextView.class);
    target.recyler_som_week_resumption = Utils.findRequiredViewAsType(source, R.id.recyler_som_week_resumption, "field 'recyler_som_week_resumption'", RecyclerView.class);
    target.som_week_resumption_horizontal = Utils.findRequiredViewAsType(source, R.id.som_week_resumption_horizontal, "field 'som_week_resumption_horizontal'", HorizontalListView.class);
    target.bar_chart_one_anvinoal_student = Utils.findRequiredViewAsType(source, R.id.bar_chart_one_anvinoal_student, "field 'bar_chart_one_anvinoal_student'", BarChart.class);
    // The id has a double underscore (barchart_som_week_record__anvinoal_student) while the field
    // has one. The id must be written exactly as it appears in R.
    target.barchart_som_week_record_anvinoal_student = Utils.findRequiredViewAsType(source, R.id.barchart_som_week_record__anvinoal_student, "field 'barchart_som_week_record_anvinoal_student'", BarChart.class);
    target.som_week_supervison_group = Utils.findRequiredViewAsType(source, R.id.som_week_supervison_group, "field 'som_week_supervison_group'", RadioGroup.class);
    target.relative_som_week = Utils.findRequiredViewAsType(source, R.id.relative_som_week, "field 'relative_som_week'", RelativeLayout.class);
    target.layout_supervison_student = Utils.findRequiredViewAsType(source, R.id.layout_supervison_student, "field 'layout_supervison_student'", LinearLayout.class);
    target.bar_chart_supervision_student = Utils.findRequiredViewAsType(source, R.id.bar_chart_supervision_student, "field 'bar_chart_supervision_student'", BarChart.class);
    // dimension_hv must be a plain android.widget.ListView, not the HorizontalListView used for
    // the other list fields bound here.
    target.dimension_hv = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'dimension_hv'", ListView.class);
    target.inspection_som_week_same_1 = Utils.findRequiredViewAsType(source, R.id.inspection_som_week_same_1, "field 'inspection_som_week_same_1'", TextView.class);
    target.inspection_som_week_same_2 = Utils.findRequiredViewAsType(source, R.id.inspection_som_week_same_2, "field 'inspection_som_week_same_2'", TextView.class);
    target.iv_inspection_som_week_same_2 = Utils.findRequiredViewAsType(source, R.id.iv_inspection_som_week_same_2, "field 'iv_inspection_som_week_same_2'", ImageView.class);
    target.som_week_sup_piechart_inspection_student = Utils.findRequiredViewAsType(source, R.id.som_week_sup_piechart_inspection_student, "field 'som_week_sup_piechart_inspection_student'", PieChart.class);
    // student_one_sit and student_two_sit are filled from R.id.one_sit and R.id.two_sit; the
    // student_ prefix exists only on the fragment side.
    target.student_one_sit = Utils.findRequiredViewAsType(source, R.id.one_sit, "field 'student_one_sit'", TextView.class);
    target.student_two_sit = Utils.findRequiredViewAsType(source, R.id.two_sit, "field 'student_two_sit'", TextView.class);
    target.textsuffixOne = Utils.findRequiredViewAsType(source, R.id.text_suffix_one, "field 'textsuffixOne'", TextView.class);
    target.textsuffixTwo = Utils.findRequiredViewAsType(source, R.id.text_suffix_two, "field 'textsuffixTwo'", TextView.class);
    target.student_som_week_supvison_recyclerview = Utils.findRequiredViewAsType(source, R.id.som_week_supvison_recyclerview, "field 'student_som_week_supvison_recyclerview'", RecyclerView.class);
    target.radio_group_quantitative = Utils.findRequiredViewAsType(source, R.id.radio_group_quantitative, "field 'radio_group_quantitative'", RadioGroup.class);
    // linear_quanative is typed RelativeLayout, so turning that container into a LinearLayout in
    // the layout would make this cast throw.
    target.linear_quanative = Utils.findRequiredViewAsType(source, R.id.linear_quanative, "field 'linear_quanative'", RelativeLayout.class);
    target.sushe_som_week = Utils.findRequiredViewAsType(source, R.id.sushe_som_week, "field 'sushe_som_week'", LinearLayout.class);
    target.linearlayout_som_week_2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_som_week_2, "field 'linearlayout_som_week_2'", LinearLayout.class);
    // bar_chart_quantitative_serious is bound as a RecyclerView, not a chart. The layout view at
    // this id must be a RecyclerView.
    target.bar_chart_quantitative_serious = Utils.findRequiredViewAsType(source, R.id.bar_chart_quantitative_serious, "field 'bar_chart_quantitative_serious'", RecyclerView.class);
    target.textGreat = Utils.findRequiredViewAsType(source, R.id.text_great, "field 'textGreat'", TextView.class);
    target.tvDormTopOneTitle = Utils.findRequiredViewAsType(source, R.id.tvDormTopOneTitle, "field 'tvDormTopOneTitle'", TextView.class);
    target.tvDormSubScore = Utils.findRequiredViewAsType(source, R.id.tvDormSubScore, "field 'tvDormSubScore'", TextView.class);
    target.tvDormHintScore = Utils.findRequiredViewAsType(source, R.id.tvDormHintScore, "field 'tvDormHintScore'", TextView.class);
    target.avg_scrore = Utils.findRequiredViewAsType(source, R.id.avg_scrore, "field 'avg_scrore'", TextView.class);
    target.tvSameProcess = Utils.findRequiredViewAsType(source, R.id.tvSameProcess, "field 'tvSameProcess'", TextView.class);
    target.on_year_on_yearbasis = Utils.findRequiredViewAsType(source, R.id.on_year_on_yearbasis, "field 'on_year_on_yearbasis'", TextView.class);
    target.tvChainProcess = Utils.findRequiredViewAsType(source, R.id.tvChainProcess, "field 'tvChainProcess'", TextView.class);
    target.link_score = Utils.findRequiredViewAsType(source, R.id.link_score, "field 'link_score'", TextView.class);
    target.tvDormTopTwoTitle = Utils.findRequiredViewAsType(source, R.id.tvDormTopTwoTitle, "field 'tvDormTopTwoTitle'", TextView.class);
    target.tvSiestSubScore = Utils.findRequiredViewAsType(source, R.id.tvSiestSubScore, "field 'tvSiestSubScore'", TextView.class);
    target.tvSiestHintScore = Utils.findRequiredViewAsType(source, R.id.tvSiestHintScore, "field 'tvSiestHintScore'", TextView.class);
    target.avg_scrore_1 = Utils.findRequiredViewAsType(source, R.id.avg_scrore_1, "field 'avg_scrore_1'", TextView.class);
    target.tvSiestSameProcess = Utils.findRequiredViewAsType(source, R.id.tvSiestSameProcess, "field 'tvSiestSameProcess'", TextView.class);
    target.tvSiestChainProcess = Utils.findRequiredViewAsType(source, R.id.tvSiestChainProcess, "field 'tvSiestChainProcess'", TextView.class);
    target.link_score_1 = Utils.findRequiredViewAsType(source, R.id.link_score_1, "field 'link_score_1'", TextView.class);
    target.on_year_on_yearbasis_1 = Utils.findRequiredViewAsType(source, R.id.on_year_on_yearbasis_1, "field 'on_year_on_yearbasis_1'", TextView.class);
    target.som_week_quantitative = Utils.findRequiredViewAsType(source, R.id.som_week_quantitative, "field 'som_week_quantitative'", RecyclerView.class);
    target.text_quantitative_score_1 = Utils.findRequiredViewAsType(source, R.id.text_quantitative_score_1, "field 'text_quantitative_score_1'", TextView.class);
    target.text_quantitative_score_2 = Utils.findRequiredViewAsType(source, R.id.text_quantitative_score_2, "field 'text_quantitative_score_2'", TextView.class);
    target.text_quantitative_image_1 = Utils.findRequiredViewAsType(source, R.id.text_quantitative_image_1, "field 'text_quantitative_image_1'", ImageView.class);
    target.text_quantitative_image_2 = Utils.findRequiredViewAsType(source, R.id.text_quantitative_image_2, "field 'text_quantitative_image_2'", ImageView.class);
    target.tvProcess_quantitative_quantative = Utils.findRequiredViewAsType(source, R.id.tvProcess_quantitative_quantative, "field 'tvProcess_quantitative_quantative'", TextView.class);
    target.lay_som_week_quantitative_circle = Utils.findRequiredViewAsType(source, R.id.lay_som_week_quantitative_circle, "field 'lay_som_week_quantitative_circle'", CircularProgressView.class);
    target.radio_group_cob_web_student = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_student, "field 'radio_group_cob_web_student'", RadioGroup.class);
    // The three self_growth fields read ids ending in _student. The first two must be RadarChart
    // views, while self_growth_teacher_3 is a BarChart.
    target.self_growth__teacher = Utils.findRequiredViewAsType(source, R.id.self_growth_student, "field 'self_growth__teacher'", RadarChart.class);
    target.self_growth_teacher_2 = Utils.findRequiredViewAsType(source, R.id.self_growth_student_2, "field 'self_growth_teacher_2'", RadarChart.class);
    target.self_growth_teacher_3 = Utils.findRequiredViewAsType(source, R.id.self_growth_student_3, "field 'self_growth_teacher_3'", BarChart.class);
    target.first_rname_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_rname_2_facultyrating, "field 'first_rname_2_facultyrating'", TextView.class);
    target.rname_som_week_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.rname_som_week_2_facultyrating, "field 'rname_som_week_2_facultyrating'", TextView.class);
    target.third_name_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_name_3_facultyrating, "field 'third_name_3_facultyrating'", TextView.class);
    // RImageView comes from com.ruffian.library.widget. These three image fields require that
    // class at their ids, not a plain ImageView.
    target.secord_som_week_image_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.secord_som_week_image_2_facultyrating, "field 'secord_som_week_image_2_facultyrating'", RImageView.class);
    target.first_im_1_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_im_1_facultyrating, "field 'first_im_1_facultyrating'", RImageView.class);
    target.third_rimage_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_rimage_3_facultyrating, "field 'third_rimage_3_facultyrating'", RImageView.class);
    // The fields one_sit_cubwek_1, two_sit_cubwek_2 and thress_sit_cubwek_3 map to ids that carry
    // an extra _student suffix.
    target.one_sit_cubwek_1 = Utils.findRequiredViewAsType(source, R.id.one_sit_cubwek_1_student, "field 'one_sit_cubwek_1'", TextView.class);
    target.two_sit_cubwek_2 = Utils.findRequiredViewAsType(source, R.id.two_sit_cubwek_2_student, "field 'two_sit_cubwek_2'", TextView.class);
    target.thress_sit_cubwek_3 = Utils.findRequiredViewAsType(source, R.id.thress_sit_cubwek_3_student, "field 'thress_sit_cubwek_3'", TextView.class);
    target.som_week_rewards = Utils.findRequiredViewAsType(source, R.id.som_week_rewards, "field 'som_week_rewards'", HorizontalListView.class);
    target.bar_chart_quantitative_histogram = Utils.findRequiredViewAsType(source, R.id.bar_chart_quantitative_histogram, "field 'bar_chart_quantitative_histogram'", BarChart.class);
    // Third click-bound view. view_more is both a LinearLayout field and the source of
    // onMorePunishHonorClick, which takes no argument.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'view_more' and method 'onMorePunishHonorClick'");
    target.view_more = Utils.castView(view, R.id.view_more, "field 'view_more'", LinearLayout.class);
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMorePunishHonorClick();
      }
    });
    // bar_chart_quantitative_group is a RadioGroup, so the id must point at a group, not a chart.
    target.bar_chart_quantitative_group = Utils.findRequiredViewAsType(source, R.id.bar_chart_quantitative_group, "field 'bar_chart_quantitative_group'", RadioGroup.class);
    target.som_week_rewards_recycler = Utils.findRequiredViewAsType(source, R.id.som_week_rewards_recycler, "field 'som_week_rewards_recycler'", RecyclerView.class);
    target.radio_group_som_week_facultyrating = Utils.findRequiredViewAsType(source, R.id.radio_group_som_week_facultyrating, "field 'radio_group_som_week_facultyrating'", RadioGroup.class);
    target.radio_group_student_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_student_1, "field 'radio_group_student_1'", RadioGroup.class);
    // Single RadioButton views are bound here alongside groups such as radio_group_student_1, so
    // the fragment holds direct references to these buttons. Each id must resolve to a
    // RadioButton.
    target.bar_chart_staff_0 = Utils.findRequiredViewAsType(source, R.id.bar_chart_staff_0, "field 'bar_chart_staff_0'", RadioButton.class);
    target.bar_chart_staff_1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_staff_1, "field 'bar_chart_staff_1'", RadioButton.class);
    target.som_week_supvison_list = Utils.findRequiredViewAsType(source, R.id.som_week_supvison_list, "field 'som_week_supvison_list'", HorizontalListView.class);
    target.rg_som_week_type = Utils.findRequiredViewAsType(source, R.id.rg_som_week_type, "field 'rg_som_week_type'", RadioGroup.class);
    // Three more RadioButtons are bound one by one after rg_som_week_type; each id must resolve to
    // a RadioButton.
    target.rb_rg_som_week_1 = Utils.findRequiredViewAsType(source, R.id.rb_rg_som_week_1, "field 'rb_rg_som_week_1'", RadioButton.class);
    target.rb_rg_som_week_2 = Utils.findRequiredViewAsType(source, R.id.rb_rg_som_week_2, "field 'rb_rg_som_week_2'", RadioButton.class);
    target.rb_rg_som_week_3 = Utils.findRequiredViewAsType(source, R.id.rb_rg_som_week_3, "field 'rb_rg_som_week_3'", RadioButton.class);
    // Fourth click-bound view. Its field is spelled llLookMoreChech while the id is
    // ll_look_more_check, and its listener calls the same onViewClicked(View) as ll_people_change.
    view = Utils.findRequiredView(source, R.id.ll_look_more_check, "field 'llLookMoreChech' and method 'onViewClicked'");
    target.llLookMoreChech = Utils.castView(view, R.id.ll_look_more_check, "field 'llLookMoreChech'", LinearLayout.class);
    llLookMoreCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 is what lets the shared handler tell this view from ll_people_change.
        target.onViewClicked(p0);
      }
    });
    target.ranking_num_thress = Utils.findRequiredViewAsType(source, R.id.ranking_num_thress, "field 'ranking_num_thress'", ImageView.class);
    target.ranking_num_one = Utils.findRequiredViewAsType(source, R.id.ranking_num_one, "field 'ranking_num_one'", ImageView.class);
    target.ranking_num_two = Utils.findRequiredViewAsType(source, R.id.ranking_num_two, "field 'ranking_num_two'", ImageView.class);
    target.somDougstudent = Utils.findRequiredViewAsType(source, R.id.som_dougstudent, "field 'somDougstudent'", LinearLayout.class);
    target.souce_title = Utils.findRequiredViewAsType(source, R.id.souce_title, "field 'souce_title'", TextView.class);
    // scoce_data is filled from R.id.sorce_data; the two spellings must stay paired as written.
    target.scoce_data = Utils.findRequiredViewAsType(source, R.id.sorce_data, "field 'scoce_data'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_souce_1 = Utils.findRequiredViewAsType(source, R.id.text_souce_1, "field 'text_souce_1'", TextView.class);
    target.sorce_data_1 = Utils.findRequiredViewAsType(source, R.id.sorce_data_1, "field 'sorce_data_1'", TextView.class);
    target.text_total_number = Utils.findRequiredViewAsType(source, R.id.text_total_number, "field 'text_total_number'", TextView.class);
    target.somweekteacher = Utils.findRequiredViewAsType(source, R.id.som_week_teacher_s, "field 'somweekteacher'", LinearLayout.class);
    target.somweekstudent = Utils.findRequiredViewAsType(source, R.id.som_week_student, "field 'somweekstudent'", LinearLayout.class);
    // Last lookup. Once it returns, all fragment fields assigned in this constructor hold views
    // and the four listeners are live.
    target.lineae = Utils.findRequiredViewAsType(source, R.id.lineae, "field 'lineae'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target has been cleared.
    SomWeekStudentFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // call unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call hits the check above instead of
    // redoing the work.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the view hierarchy can
    // be collected even while the fragment object lives on. Fragment code that reads these fields
    // after unbind will see null.
    target.text_view = null;
    target.ll_people_change = null;
    target.headlistview_som_day_1 = null;
    target.recycler_som_week_1 = null;
    target.layout_som_week_2 = null;
    target.radio_group_cob_web = null;
    target.bar_abnormal_student = null;
    target.ass_ranking_daya = null;
    target.relativeLayout = null;
    target.tvProcess = null;
    target.text_ci_1 = null;
    target.text_ci_2 = null;
    target.text_ci_3 = null;
    target.text_ci_4 = null;
    target.text_ci_5 = null;
    target.view_doughnut_1 = null;
    target.view_doughnut_2 = null;
    target.linear_view_4 = null;
    target.lienar_doughbut = null;
    target.linear_view_5 = null;
    target.cirCleView = null;
    target.text_leave_som_week = null;
    target.text_s_1 = null;
    target.text_sick_som_week = null;
    target.text_sick_som_week_1 = null;
    target.text_other_som_week = null;
    target.text_other_som_week_1 = null;
    target.text_absenteeism_som_week = null;
    target.text_absenteeism_som_week_1 = null;
    target.text_overtime_som_week = null;
    target.text_overtime_som_week_1 = null;
    target.text_source_subject = null;
    target.som_week_score_subject_1 = null;
    target.som_week_score_subject_2 = null;
    target.text_som_week_Error_title_num = null;
    target.text_som_week_complaint_title_num = null;
    target.assRankingTwoClassSubjectsGrade = null;
    target.lineard = null;
    target.linear_test_score = null;
    target.relCircle_som_seek_credits = null;
    target.ciedit_scores_teacher = null;
    target.grade_reltivelayout = null;
    target.text_som_week_Error_percentage = null;
    target.text_som_week_complaint_percentage = null;
    target.mpiechart_class_subjects_grade = null;
    target.som_week_layout_1 = null;
    target.som_week_layout_2 = null;
    target.som_week_layout_3 = null;
    target.som_week_score_subject_3 = null;
    target.text_som_week_Error_title_num_3 = null;
    target.som_week_score_subject_4 = null;
    target.text_som_week_complaint_title_num_3 = null;
    target.som_week_score_subject_5 = null;
    target.text_som_week_complaint_title_num_5 = null;
    target.tv_more_work_error = null;
    target.radio_group_cob_web_abnormal = null;
    target.general_linear_week_abnormal = null;
    target.linear_som_week_detail = null;
    target.som_week_comparison = null;
    target.som_week_comparison_student = null;
    target.mpiechart_som_week_abnormal = null;
    target.text_som_week_Error_title_num_abnormal = null;
    target.text_som_week_complaint_title_num_abnormal = null;
    target.text_som_week_claim_title_num_abnormal = null;
    target.text_som_week_appeal_title_num_abnormal = null;
    target.text_som_week_Error_percentage_abnormal = null;
    target.text_som_week_complaint_percentage_abnormal = null;
    target.text_som_week_appeal_percentage_abnormal = null;
    target.text_som_week_claim_percentage_abnormal = null;
    target.recyler_som_week_resumption = null;
    target.som_week_resumption_horizontal = null;
    target.bar_chart_one_anvinoal_student = null;
    target.barchart_som_week_record_anvinoal_student = null;
    target.som_week_supervison_group = null;
    target.relative_som_week = null;
    target.layout_supervison_student = null;
    target.bar_chart_supervision_student = null;
    target.dimension_hv = null;
    target.inspection_som_week_same_1 = null;
    target.inspection_som_week_same_2 = null;
    target.iv_inspection_som_week_same_2 = null;
    target.som_week_sup_piechart_inspection_student = null;
    target.student_one_sit = null;
    target.student_two_sit = null;
    target.textsuffixOne = null;
    target.textsuffixTwo = null;
    target.student_som_week_supvison_recyclerview = null;
    target.radio_group_quantitative = null;
    target.linear_quanative = null;
    target.sushe_som_week = null;
    target.linearlayout_som_week_2 = null;
    target.bar_chart_quantitative_serious = null;
    target.textGreat = null;
    target.tvDormTopOneTitle = null;
    target.tvDormSubScore = null;
    target.tvDormHintScore = null;
    target.avg_scrore = null;
    target.tvSameProcess = null;
    target.on_year_on_yearbasis = null;
    target.tvChainProcess = null;
    target.link_score = null;
    target.tvDormTopTwoTitle = null;
    target.tvSiestSubScore = null;
    target.tvSiestHintScore = null;
    target.avg_scrore_1 = null;
    target.tvSiestSameProcess = null;
    target.tvSiestChainProcess = null;
    target.link_score_1 = null;
    target.on_year_on_yearbasis_1 = null;
    target.som_week_quantitative = null;
    target.text_quantitative_score_1 = null;
    target.text_quantitative_score_2 = null;
    target.text_quantitative_image_1 = null;
    target.text_quantitative_image_2 = null;
    target.tvProcess_quantitative_quantative = null;
    target.lay_som_week_quantitative_circle = null;
    target.radio_group_cob_web_student = null;
    target.self_growth__teacher = null;
    target.self_growth_teacher_2 = null;
    target.self_growth_teacher_3 = null;
    target.first_rname_2_facultyrating = null;
    target.rname_som_week_2_facultyrating = null;
    target.third_name_3_facultyrating = null;
    target.secord_som_week_image_2_facultyrating = null;
    target.first_im_1_facultyrating = null;
    target.third_rimage_3_facultyrating = null;
    target.one_sit_cubwek_1 = null;
    target.two_sit_cubwek_2 = null;
    target.thress_sit_cubwek_3 = null;
    target.som_week_rewards = null;
    target.bar_chart_quantitative_histogram = null;
    target.view_more = null;
    target.bar_chart_quantitative_group = null;
    target.som_week_rewards_recycler = null;
    target.radio_group_som_week_facultyrating = null;
    target.radio_group_student_1 = null;
    target.bar_chart_staff_0 = null;
    target.bar_chart_staff_1 = null;
    target.som_week_supvison_list = null;
    target.rg_som_week_type = null;
    target.rb_rg_som_week_1 = null;
    target.rb_rg_som_week_2 = null;
    target.rb_rg_som_week_3 = null;
    target.llLookMoreChech = null;
    target.ranking_num_thress = null;
    target.ranking_num_one = null;
    target.ranking_num_two = null;
    target.somDougstudent = null;
    target.souce_title = null;
    target.scoce_data = null;
    target.text_total = null;
    target.text_souce_1 = null;
    target.sorce_data_1 = null;
    target.text_total_number = null;
    target.somweekteacher = null;
    target.somweekstudent = null;
    target.lineae = null;

    // The anonymous listeners capture target, so while attached they would keep the fragment
    // reachable from the views. Removing them from the views held in this object breaks that link.
    llPeopleChangeView.setOnClickListener(null);
    // Nulling the stored view drops this object's own reference. Each of the four click-bound
    // views follows the same remove-then-null order.
    llPeopleChangeView = null;
    tvMoreWorkErrorView.setOnClickListener(null);
    tvMoreWorkErrorView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
    llLookMoreCheckView.setOnClickListener(null);
    llLookMoreCheckView = null;
  }
}
