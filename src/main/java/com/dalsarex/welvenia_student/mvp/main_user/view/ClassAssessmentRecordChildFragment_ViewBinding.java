/*
 * Wires a fragment's widgets to the inflated view tree and later releases them, following the
 * Butter Knife Unbinder pattern. The constructor looks up each widget in the source view by
 * resource id, checks its type and stores it in a field of the target fragment. It gives five
 * clickable containers debouncing listeners that all forward to the target's onViewClicked.
 * unbind() then nulls every field it set and removes those listeners. It must be called once,
 * after construction; a second call throws.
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

/**
 * The binding holds the fragment only through its target field, and holds the five clickable
 * containers in its own fields; the other widgets live only in the fragment's fields.
 */
public class ClassAssessmentRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null as its
   * already-cleared flag.
   */
  private ClassAssessmentRecordChildFragment target;

  /**
   * These five fields keep the clickable views so unbind() can detach their listeners after the
   * matching fragment fields have already been nulled.
   */
  private View classWeekLLView;
  private View classMonthLLView;
  private View classInforScLLView;
  private View classSemesterLLView;
  private View improvedBehaviorTitleView;

  /**
   * Touches views and must run on the main thread; the source must contain every id below, because
   * each required lookup fails with an exception quoting its description string rather than
   * leaving a field null.
   */
  @UiThread
  public ClassAssessmentRecordChildFragment_ViewBinding(
      final ClassAssessmentRecordChildFragment target, View source) {
    this.target = target;

    // Reused scratch reference for the five views that need a listener as well as a field.
    View view;
    // Each lookup finds the id under source and casts to the class passed, so total_drag_sv must
    // be a ScrollView or a subclass; a different widget type fails here with "field 'mScrollView'"
    // in the message.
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
    target.title_view = Utils.findRequiredViewAsType(source, R.id.parent_title_view, "field 'title_view'", RelativeLayout.class);
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_Chart_one, "field 'mLineChartOne'", LineChart.class);
    target.complexScoreTV = Utils.findRequiredViewAsType(source, R.id.complex_score, "field 'complexScoreTV'", TextView.class);
    target.complexCommentTV = Utils.findRequiredViewAsType(source, R.id.complex_comment, "field 'complexCommentTV'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    target.assRankingLineChart = Utils.findRequiredViewAsType(source, R.id.ass_ranking_line_chart, "field 'assRankingLineChart'", LineChart.class);
    target.assRankingOneRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_rg, "field 'assRankingOneRG'", RadioGroup.class);
    target.assRankingTwoRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'assRankingTwoRG'", RadioGroup.class);
    // Clickable views are found untyped first so the error text can name both the field and
    // onViewClicked, then castView checks the LinearLayout type separately.
    view = Utils.findRequiredView(source, R.id.class_week_ll, "field 'classWeekLL' and method 'onViewClicked'");
    target.classWeekLL = Utils.castView(view, R.id.class_week_ll, "field 'classWeekLL'", LinearLayout.class);
    // Stored here because unbind() needs the view after target.classWeekLL is already null.
    classWeekLLView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the tapped view, so the fragment must tell
        // them apart, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // The week row's title and its class, school and department values are plain lookups with no
    // listener; only the enclosing container is clickable.
    target.weekTitleTV = Utils.findRequiredViewAsType(source, R.id.week_title_tv, "field 'weekTitleTV'", TextView.class);
    target.classWeekTV = Utils.findRequiredViewAsType(source, R.id.class_week_tv, "field 'classWeekTV'", TextView.class);
    target.schoolWeekTV = Utils.findRequiredViewAsType(source, R.id.school_week_tv, "field 'schoolWeekTV'", TextView.class);
    target.depWeekTV = Utils.findRequiredViewAsType(source, R.id.dep_week_tv, "field 'depWeekTV'", TextView.class);
    // Same find, cast, store and listen sequence as the week container, for the month container.
    view = Utils.findRequiredView(source, R.id.class_month_ll, "field 'classMonthLL' and method 'onViewClicked'");
    target.classMonthLL = Utils.castView(view, R.id.class_month_ll, "field 'classMonthLL'", LinearLayout.class);
    classMonthLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.monthTitleTV = Utils.findRequiredViewAsType(source, R.id.month_title_tv, "field 'monthTitleTV'", TextView.class);
    target.classMonthTV = Utils.findRequiredViewAsType(source, R.id.class_month_tv, "field 'classMonthTV'", TextView.class);
    target.schoolMonthTV = Utils.findRequiredViewAsType(source, R.id.school_month_tv, "field 'schoolMonthTV'", TextView.class);
    target.depMonthTV = Utils.findRequiredViewAsType(source, R.id.dep_month_tv, "field 'depMonthTV'", TextView.class);
    // The id class_infor_sc_ll binds the field spelled classInforSCLL, while the kept view field
    // is classInforScLLView; the spellings differ only in case.
    view = Utils.findRequiredView(source, R.id.class_infor_sc_ll, "field 'classInforSCLL' and method 'onViewClicked'");
    target.classInforSCLL = Utils.castView(view, R.id.class_infor_sc_ll, "field 'classInforSCLL'", LinearLayout.class);
    classInforScLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inforScTitleTV = Utils.findRequiredViewAsType(source, R.id.infor_sc_title_tv, "field 'inforScTitleTV'", TextView.class);
    target.classInforScTV = Utils.findRequiredViewAsType(source, R.id.class_infor_sc_tv, "field 'classInforScTV'", TextView.class);
    target.gradeInforScTV = Utils.findRequiredViewAsType(source, R.id.grade_infor_sc_tv, "field 'gradeInforScTV'", TextView.class);
    target.schoolInforScTV = Utils.findRequiredViewAsType(source, R.id.school_infor_sc_tv, "field 'schoolInforScTV'", TextView.class);
    target.depInforScTV = Utils.findRequiredViewAsType(source, R.id.dep_infor_sc_tv, "field 'depInforScTV'", TextView.class);
    // The semester container follows the same sequence; its field is spelled classsemesterSCLL and
    // must match the fragment's field exactly.
    view = Utils.findRequiredView(source, R.id.class_semester_ll, "field 'classsemesterSCLL' and method 'onViewClicked'");
    target.classsemesterSCLL = Utils.castView(view, R.id.class_semester_ll, "field 'classsemesterSCLL'", LinearLayout.class);
    classSemesterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.semestertitle = Utils.findRequiredViewAsType(source, R.id.semester_title_tv, "field 'semestertitle'", TextView.class);
    target.dimensionRG = Utils.findRequiredViewAsType(source, R.id.dimension_total_rg, "field 'dimensionRG'", RadioGroup.class);
    // dimension_hv is bound as a plain ListView, whereas improved_behavior_hv further down is
    // bound as a HeaderListView.
    target.mDimensionHV = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'mDimensionHV'", ListView.class);
    target.guide_title = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'guide_title'", TextView.class);
    target.guide_content = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'guide_content'", TextView.class);
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.improvedBehaviorRG = Utils.findRequiredViewAsType(source, R.id.improved_behavior_total_rg, "field 'improvedBehaviorRG'", RadioGroup.class);
    target.improvedBehaviorSmall = Utils.findRequiredViewAsType(source, R.id.improved_behavior_list_total, "field 'improvedBehaviorSmall'", LinearLayout.class);
    target.improvedBehaviorOne = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_one, "field 'improvedBehaviorOne'", KeyValueView.class);
    target.improvedBehaviorTwo = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_two, "field 'improvedBehaviorTwo'", KeyValueView.class);
    target.improvedBehaviorThree = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_three, "field 'improvedBehaviorThree'", KeyValueView.class);
    // The field improvedBehaviorMany is bound to the id improved_behavior_title_view and must be a
    // RelativeLayout; it is the fifth and last clickable view.
    view = Utils.findRequiredView(source, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany' and method 'onViewClicked'");
    target.improvedBehaviorMany = Utils.castView(view, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany'", RelativeLayout.class);
    improvedBehaviorTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining lookups have no listeners and only fill fragment fields; a layout missing any
    // of these ids still fails the whole constructor.
    target.improvedBehaviorHV = Utils.findRequiredViewAsType(source, R.id.improved_behavior_hv, "field 'improvedBehaviorHV'", HeaderListView.class);
    target.gradeWeekTV = Utils.findRequiredViewAsType(source, R.id.grade_week_tv, "field 'gradeWeekTV'", TextView.class);
    target.gradeMonthTV = Utils.findRequiredViewAsType(source, R.id.grade_month_tv, "field 'gradeMonthTV'", TextView.class);
    target.gradesemestertv = Utils.findRequiredViewAsType(source, R.id.grade_semester_tv, "field 'gradesemestertv'", TextView.class);
    target.schoolsemestertv = Utils.findRequiredViewAsType(source, R.id.school_semester_tv, "field 'schoolsemestertv'", TextView.class);
    target.whole_school_smt = Utils.findRequiredViewAsType(source, R.id.whole_school_smt, "field 'whole_school_smt'", SImageText.class);
    target.ass_ranking_one_school_ra = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_school_ra, "field 'ass_ranking_one_school_ra'", RadioButton.class);
    target.tv_school_label = Utils.findRequiredViewAsType(source, R.id.tv_school_label, "field 'tv_school_label'", TextView.class);
    target.tv_dep_label = Utils.findRequiredViewAsType(source, R.id.tv_dep_label, "field 'tv_dep_label'", TextView.class);
    target.dep_semester_tv = Utils.findRequiredViewAsType(source, R.id.dep_semester_tv, "field 'dep_semester_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the fields below are still
    // reachable through the copy.
    ClassAssessmentRecordChildFragment target = this.target;
    // A second unbind(), or one after a failed clear, reaches here with a null target and throws
    // instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that stops partway through leaves later calls
    // failing at the guard.
    this.target = null;

    // Nulling every field bound in the constructor stops the fragment from referencing views from
    // the destroyed layout; the list must match the constructor's assignments one to one.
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
    target.title_view = null;
    target.mLineChartOne = null;
    target.complexScoreTV = null;
    target.complexCommentTV = null;
    target.mBarChart = null;
    target.barChartrTotalRG = null;
    target.assRankingLineChart = null;
    target.assRankingOneRG = null;
    target.assRankingTwoRG = null;
    target.classWeekLL = null;
    target.weekTitleTV = null;
    target.classWeekTV = null;
    target.schoolWeekTV = null;
    target.depWeekTV = null;
    target.classMonthLL = null;
    target.monthTitleTV = null;
    target.classMonthTV = null;
    target.schoolMonthTV = null;
    target.depMonthTV = null;
    target.classInforSCLL = null;
    target.inforScTitleTV = null;
    target.classInforScTV = null;
    target.gradeInforScTV = null;
    target.schoolInforScTV = null;
    target.depInforScTV = null;
    target.classsemesterSCLL = null;
    target.semestertitle = null;
    target.dimensionRG = null;
    target.mDimensionHV = null;
    target.guide_title = null;
    target.guide_content = null;
    target.tv_people_num = null;
    target.tv_teacher_name = null;
    target.improvedBehaviorRG = null;
    target.improvedBehaviorSmall = null;
    target.improvedBehaviorOne = null;
    target.improvedBehaviorTwo = null;
    target.improvedBehaviorThree = null;
    target.improvedBehaviorMany = null;
    target.improvedBehaviorHV = null;
    target.gradeWeekTV = null;
    target.gradeMonthTV = null;
    target.gradesemestertv = null;
    target.schoolsemestertv = null;
    target.whole_school_smt = null;
    target.ass_ranking_one_school_ra = null;
    target.tv_school_label = null;
    target.tv_dep_label = null;
    target.dep_semester_tv = null;

    // Each anonymous listener captured target, so leaving it on the view would keep the fragment
    // reachable from the view tree; clearing it breaks that link.
    classWeekLLView.setOnClickListener(null);
    // Dropping the stored view lets the binding itself release the view tree too.
    classWeekLLView = null;
    classMonthLLView.setOnClickListener(null);
    classMonthLLView = null;
    classInforScLLView.setOnClickListener(null);
    classInforScLLView = null;
    classSemesterLLView.setOnClickListener(null);
    classSemesterLLView = null;
    // The last of the five clickable views; any new clickable binding added in the constructor
    // needs the same pair of lines here.
    improvedBehaviorTitleView.setOnClickListener(null);
    improvedBehaviorTitleView = null;
  }
}
