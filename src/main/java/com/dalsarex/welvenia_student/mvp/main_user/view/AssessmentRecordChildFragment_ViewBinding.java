/*
 * Attaches the fragment's views to its fields by id. These include a scroll view, header rows,
 * three image-text items with hints, line and bar charts, several radio groups, rows of class,
 * grade, school and department texts for week, month, semester and score, the dimension and
 * improved-behavior lists, and guide texts. Five containers also get click listeners that forward
 * to the fragment's onViewClicked. The constructor runs once for an inflated root. unbind nulls
 * every field, detaches the five listeners, and may run only once for each binding object.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SImageText;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia_student.R;

public class AssessmentRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is also the marker
   * that the binding is already cleared.
   */
  private AssessmentRecordChildFragment target;

  /**
   * The five clickable containers are kept here as plain View references so unbind can still
   * remove their listeners after the fragment's own fields are nulled.
   */
  private View classWeekLLView;

  private View classMonthLLView;

  private View classInforSCLLView;

  private View improvedBehaviorManyView;

  private View classsemesterSCLLView;

  /**
   * source must be the fragment's inflated root, because ids are searched only under it. A missing
   * id or wrong type stops the constructor with IllegalStateException. Fields assigned before that
   * point stay set, later ones stay null, and no binding object is returned that could unbind
   * them.
   */
  @UiThread
  public AssessmentRecordChildFragment_ViewBinding(final AssessmentRecordChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the failure message, so a layout edit that drops or retypes
    // an id reports which field broke.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.total_drag_sv, "field 'mScrollView'", ScrollView.class);
    target.heandResultTotalLL = Utils.findRequiredViewAsType(source, R.id.heand_result_total_ll, "field 'heandResultTotalLL'", LinearLayout.class);
    target.heandRankingTotalLL = Utils.findRequiredViewAsType(source, R.id.heand_ranking_total_ll, "field 'heandRankingTotalLL'", LinearLayout.class);
    target.heandImproveTotalLL = Utils.findRequiredViewAsType(source, R.id.heand_improve_total_ll, "field 'heandImproveTotalLL'", LinearLayout.class);
    target.oneSIT = Utils.findRequiredViewAsType(source, R.id.one_sit, "field 'oneSIT'", SImageText.class);
    target.oneSitHint = Utils.findRequiredViewAsType(source, R.id.one_sit_hint, "field 'oneSitHint'", TextView.class);
    target.twoSIT = Utils.findRequiredViewAsType(source, R.id.two_sit, "field 'twoSIT'", SImageText.class);
    target.twoSitHint = Utils.findRequiredViewAsType(source, R.id.two_sit_hint, "field 'twoSitHint'", TextView.class);
    target.threeSIT = Utils.findRequiredViewAsType(source, R.id.three_sit, "field 'threeSIT'", SImageText.class);
    target.threeSitHint = Utils.findRequiredViewAsType(source, R.id.three_sit_hint, "field 'threeSitHint'", TextView.class);
    // The view under this id must be an instance of the charting library's LineChart, and
    // bar_chart_one must be a BarChart, or the cast fails.
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_Chart_one, "field 'mLineChartOne'", LineChart.class);
    target.complexScoreTV = Utils.findRequiredViewAsType(source, R.id.complex_score, "field 'complexScoreTV'", TextView.class);
    target.complexCommentTV = Utils.findRequiredViewAsType(source, R.id.complex_comment, "field 'complexCommentTV'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    target.assRankingLineChart = Utils.findRequiredViewAsType(source, R.id.ass_ranking_line_chart, "field 'assRankingLineChart'", LineChart.class);
    target.assRankingOneRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_rg, "field 'assRankingOneRG'", RadioGroup.class);
    target.assRankingTwoRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'assRankingTwoRG'", RadioGroup.class);
    // The week container is both a field and a click source. findRequiredView fetches it once,
    // castView checks its type, and the same view then gets the listener and is kept in
    // classWeekLLView.
    view = Utils.findRequiredView(source, R.id.class_week_ll, "field 'classWeekLL' and method 'onViewClicked'");
    target.classWeekLL = Utils.castView(view, R.id.class_week_ll, "field 'classWeekLL'", LinearLayout.class);
    classWeekLLView = view;
    // All five listeners call the same onViewClicked, so that method has to tell the containers
    // apart by view id. Debouncing drops further clicks on any of them until the main thread has
    // run once after an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weekTitleTV = Utils.findRequiredViewAsType(source, R.id.week_title_tv, "field 'weekTitleTV'", TextView.class);
    target.classWeekTV = Utils.findRequiredViewAsType(source, R.id.class_week_tv, "field 'classWeekTV'", TextView.class);
    target.gradeWeekTV = Utils.findRequiredViewAsType(source, R.id.grade_week_tv, "field 'gradeWeekTV'", TextView.class);
    target.schoolWeekTV = Utils.findRequiredViewAsType(source, R.id.school_week_tv, "field 'schoolWeekTV'", TextView.class);
    target.depWeekTV = Utils.findRequiredViewAsType(source, R.id.dep_week_tv, "field 'depWeekTV'", TextView.class);
    // The month container follows the same pattern as the week one: field, click source and kept
    // reference. Its title and class, grade, school and department texts follow.
    view = Utils.findRequiredView(source, R.id.class_month_ll, "field 'classMonthLL' and method 'onViewClicked'");
    target.classMonthLL = Utils.castView(view, R.id.class_month_ll, "field 'classMonthLL'", LinearLayout.class);
    classMonthLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthTitleTV = Utils.findRequiredViewAsType(source, R.id.month_title_tv, "field 'monthTitleTV'", TextView.class);
    target.classMonthTV = Utils.findRequiredViewAsType(source, R.id.class_month_tv, "field 'classMonthTV'", TextView.class);
    target.gradeMonthTV = Utils.findRequiredViewAsType(source, R.id.grade_month_tv, "field 'gradeMonthTV'", TextView.class);
    target.schoolMonthTV = Utils.findRequiredViewAsType(source, R.id.school_month_tv, "field 'schoolMonthTV'", TextView.class);
    target.depMonthTV = Utils.findRequiredViewAsType(source, R.id.dep_month_tv, "field 'depMonthTV'", TextView.class);
    // Although it sits with the month group, this field is looked up by the dep_semester_tv id.
    target.depSementerTV = Utils.findRequiredViewAsType(source, R.id.dep_semester_tv, "field 'depSementerTV'", TextView.class);
    // The third click source; its title and four level texts are bound right after it.
    view = Utils.findRequiredView(source, R.id.class_infor_sc_ll, "field 'classInforSCLL' and method 'onViewClicked'");
    target.classInforSCLL = Utils.castView(view, R.id.class_infor_sc_ll, "field 'classInforSCLL'", LinearLayout.class);
    classInforSCLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inforScTitleTV = Utils.findRequiredViewAsType(source, R.id.infor_sc_title_tv, "field 'inforScTitleTV'", TextView.class);
    target.classInforScTV = Utils.findRequiredViewAsType(source, R.id.class_infor_sc_tv, "field 'classInforScTV'", TextView.class);
    target.gradeInforScTV = Utils.findRequiredViewAsType(source, R.id.grade_infor_sc_tv, "field 'gradeInforScTV'", TextView.class);
    target.schoolInforScTV = Utils.findRequiredViewAsType(source, R.id.school_infor_sc_tv, "field 'schoolInforScTV'", TextView.class);
    target.depInforScTV = Utils.findRequiredViewAsType(source, R.id.dep_infor_sc_tv, "field 'depInforScTV'", TextView.class);
    target.semestertitle = Utils.findRequiredViewAsType(source, R.id.semester_title_tv, "field 'semestertitle'", TextView.class);
    target.dimensionRG = Utils.findRequiredViewAsType(source, R.id.dimension_total_rg, "field 'dimensionRG'", RadioGroup.class);
    // Bound as a plain ListView, so the field's declared type must accept a ListView.
    target.mDimensionHV = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'mDimensionHV'", ListView.class);
    target.whole_school_smt = Utils.findRequiredViewAsType(source, R.id.whole_school_smt, "field 'whole_school_smt'", SImageText.class);
    target.tv_school_label = Utils.findRequiredViewAsType(source, R.id.tv_school_label, "field 'tv_school_label'", TextView.class);
    target.tv_depart_label = Utils.findRequiredViewAsType(source, R.id.tv_depart_label, "field 'tv_depart_label'", TextView.class);
    target.improvedBehaviorRG = Utils.findRequiredViewAsType(source, R.id.improved_behavior_total_rg, "field 'improvedBehaviorRG'", RadioGroup.class);
    target.improvedBehaviorSmall = Utils.findRequiredViewAsType(source, R.id.improved_behavior_list_total, "field 'improvedBehaviorSmall'", LinearLayout.class);
    target.improvedBehaviorOne = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_one, "field 'improvedBehaviorOne'", KeyValueView.class);
    target.improvedBehaviorTwo = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_two, "field 'improvedBehaviorTwo'", KeyValueView.class);
    target.improvedBehaviorThree = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_three, "field 'improvedBehaviorThree'", KeyValueView.class);
    // The fourth click source is a RelativeLayout holding the improved-behavior title, unlike the
    // LinearLayout containers above.
    view = Utils.findRequiredView(source, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany' and method 'onViewClicked'");
    target.improvedBehaviorMany = Utils.castView(view, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany'", RelativeLayout.class);
    improvedBehaviorManyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the HeaderListView widget from the basic package, unlike the dimension list bound above
    // as a plain ListView.
    target.improvedBehaviorHV = Utils.findRequiredViewAsType(source, R.id.improved_behavior_hv, "field 'improvedBehaviorHV'", HeaderListView.class);
    target.gradesemestertv = Utils.findRequiredViewAsType(source, R.id.grade_semester_tv, "field 'gradesemestertv'", TextView.class);
    target.schoolsemestertv = Utils.findRequiredViewAsType(source, R.id.school_semester_tv, "field 'schoolsemestertv'", TextView.class);
    // The fifth and last click source. Its field name and id differ, so search the layout by
    // class_semester_ll.
    view = Utils.findRequiredView(source, R.id.class_semester_ll, "field 'classsemesterSCLL' and method 'onViewClicked'");
    target.classsemesterSCLL = Utils.castView(view, R.id.class_semester_ll, "field 'classsemesterSCLL'", LinearLayout.class);
    classsemesterSCLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields use the sign_login_guide ids, and title_view uses parent_title_view. Because
    // field names and ids differ, a layout change must be matched by id, not by field name.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'title_name'", TextView.class);
    target.guide_content = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'guide_content'", TextView.class);
    target.classsemstertv_month = Utils.findRequiredViewAsType(source, R.id.semester_month_tv, "field 'classsemstertv_month'", TextView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.parent_title_view, "field 'title_view'", RelativeLayout.class);
    // Two single radio buttons are bound on their own, in addition to the radio groups above.
    target.ass_ranking_one_depart_ra = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_depart_ra, "field 'ass_ranking_one_depart_ra'", RadioButton.class);
    target.ass_ranking_one_school_ra = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_school_ra, "field 'ass_ranking_one_school_ra'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the steps below can still reach the
    // fragment.
    AssessmentRecordChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field in the order it was bound, so the fragment holds no views after unbind.
    // Its code must not use these fields again until a new binding runs.
    target.mScrollView = null;
    target.heandResultTotalLL = null;
    target.heandRankingTotalLL = null;
    target.heandImproveTotalLL = null;
    target.oneSIT = null;
    target.oneSitHint = null;
    target.twoSIT = null;
    target.twoSitHint = null;
    target.threeSIT = null;
    target.threeSitHint = null;
    target.mLineChartOne = null;
    target.complexScoreTV = null;
    target.complexCommentTV = null;
    target.mBarChart = null;
    target.barChartrTotalRG = null;
    target.assRankingLineChart = null;
    target.assRankingOneRG = null;
    target.assRankingTwoRG = null;
    // The five click containers are nulled here like any other field, but their listeners are
    // removed only in the last block.
    target.classWeekLL = null;
    target.weekTitleTV = null;
    target.classWeekTV = null;
    target.gradeWeekTV = null;
    target.schoolWeekTV = null;
    target.depWeekTV = null;
    target.classMonthLL = null;
    target.monthTitleTV = null;
    target.classMonthTV = null;
    target.gradeMonthTV = null;
    target.schoolMonthTV = null;
    target.depMonthTV = null;
    target.depSementerTV = null;
    target.classInforSCLL = null;
    target.inforScTitleTV = null;
    target.classInforScTV = null;
    target.gradeInforScTV = null;
    target.schoolInforScTV = null;
    target.depInforScTV = null;
    target.semestertitle = null;
    target.dimensionRG = null;
    target.mDimensionHV = null;
    target.whole_school_smt = null;
    target.tv_school_label = null;
    target.tv_depart_label = null;
    target.improvedBehaviorRG = null;
    target.improvedBehaviorSmall = null;
    target.improvedBehaviorOne = null;
    target.improvedBehaviorTwo = null;
    target.improvedBehaviorThree = null;
    target.improvedBehaviorMany = null;
    target.improvedBehaviorHV = null;
    target.gradesemestertv = null;
    target.schoolsemestertv = null;
    target.classsemesterSCLL = null;
    target.title_name = null;
    target.guide_content = null;
    target.classsemstertv_month = null;
    target.title_view = null;
    target.ass_ranking_one_depart_ra = null;
    target.ass_ranking_one_school_ra = null;

    // Detaching each listener breaks the chain from container to listener to fragment, since every
    // anonymous listener captured target. Nulling each reference afterwards leaves this binding
    // holding no views.
    classWeekLLView.setOnClickListener(null);
    classWeekLLView = null;
    classMonthLLView.setOnClickListener(null);
    classMonthLLView = null;
    classInforSCLLView.setOnClickListener(null);
    classInforSCLLView = null;
    improvedBehaviorManyView.setOnClickListener(null);
    improvedBehaviorManyView = null;
    classsemesterSCLLView.setOnClickListener(null);
    classsemesterSCLLView = null;
  }
}
