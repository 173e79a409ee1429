/*
 * Binds the views of an AssessmentRecordChildFragment layout to the fragment's fields, wires five
 * of them to its single click handler, and undoes all of it on unbind. The constructor takes the
 * fragment and the root view of its inflated layout. It looks up each id under that root, checks
 * the view's type and assigns it straight into a fragment field. The five clickable views are also
 * kept in this object's own fields, because unbind still needs them to detach their listeners
 * after the fragment's references are cleared. Construction must come before unbind, and unbind
 * may run only once.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SImageText;

public class AssessmentRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private AssessmentRecordChildFragment target;

  /**
   * This and the next four fields hold the five clickable views so unbind can remove their
   * listeners; each is set once in the constructor and cleared in unbind.
   */
  private View view2131758419;

  private View view2131758425;

  private View view2131758437;

  private View view2131758461;

  private View view2131758431;

  /**
   * Must run on the UI thread, and source must contain every id looked up below. A failed required
   * lookup throws part way through, leaving the fields assigned before it still set on the
   * fragment.
   */
  @UiThread
  public AssessmentRecordChildFragment_ViewBinding(final AssessmentRecordChildFragment target,
      View source) {
    this.target = target;

    // Scratch holder reused for each clickable view: the view is found untyped first, so the same
    // instance can get a typed field assignment, a slot here, and a listener.
    View view;
    // Each required lookup throws with the quoted field name in its message when the id is missing
    // under source or the view is not of the requested class, so a layout change fails here rather
    // than as a later null.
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
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_Chart_one, "field 'mLineChartOne'", LineChart.class);
    target.complexScoreTV = Utils.findRequiredViewAsType(source, R.id.complex_score, "field 'complexScoreTV'", TextView.class);
    target.complexCommentTV = Utils.findRequiredViewAsType(source, R.id.complex_comment, "field 'complexCommentTV'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    target.assRankingLineChart = Utils.findRequiredViewAsType(source, R.id.ass_ranking_line_chart, "field 'assRankingLineChart'", LineChart.class);
    target.assRankingOneRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_rg, "field 'assRankingOneRG'", RadioGroup.class);
    target.assRankingTwoRG = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'assRankingTwoRG'", RadioGroup.class);
    // Two-step lookup: the plain find checks that the view is present, then castView checks that
    // it is a LinearLayout; the description names both the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.class_week_ll, "field 'classWeekLL' and method 'onViewClicked'");
    target.classWeekLL = Utils.castView(view, R.id.class_week_ll, "field 'classWeekLL'", LinearLayout.class);
    // Kept here because unbind clears the fragment's field first, yet it still has to detach the
    // listener from this same view.
    view2131758419 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // reset queued by an earlier click, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked method serves all five clickable
        // views and has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.weekTitleTV = Utils.findRequiredViewAsType(source, R.id.week_title_tv, "field 'weekTitleTV'", TextView.class);
    target.classWeekTV = Utils.findRequiredViewAsType(source, R.id.class_week_tv, "field 'classWeekTV'", TextView.class);
    target.gradeWeekTV = Utils.findRequiredViewAsType(source, R.id.grade_week_tv, "field 'gradeWeekTV'", TextView.class);
    target.schoolWeekTV = Utils.findRequiredViewAsType(source, R.id.school_week_tv, "field 'schoolWeekTV'", TextView.class);
    target.depWeekTV = Utils.findRequiredViewAsType(source, R.id.dep_week_tv, "field 'depWeekTV'", TextView.class);
    // Same pattern as the week row: the month row is found, typed as a LinearLayout, kept for
    // unbind and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.class_month_ll, "field 'classMonthLL' and method 'onViewClicked'");
    target.classMonthLL = Utils.castView(view, R.id.class_month_ll, "field 'classMonthLL'", LinearLayout.class);
    view2131758425 = view;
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
    // Third clickable row, bound in the same way, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.class_infor_sc_ll, "field 'classInforSCLL' and method 'onViewClicked'");
    target.classInforSCLL = Utils.castView(view, R.id.class_infor_sc_ll, "field 'classInforSCLL'", LinearLayout.class);
    view2131758437 = view;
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
    // The field is typed ListView, so the view under dimension_hv only has to be a ListView or a
    // subclass of it.
    target.mDimensionHV = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'mDimensionHV'", ListView.class);
    target.improvedBehaviorRG = Utils.findRequiredViewAsType(source, R.id.improved_behavior_total_rg, "field 'improvedBehaviorRG'", RadioGroup.class);
    target.improvedBehaviorSmall = Utils.findRequiredViewAsType(source, R.id.improved_behavior_list_total, "field 'improvedBehaviorSmall'", LinearLayout.class);
    target.improvedBehaviorOne = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_one, "field 'improvedBehaviorOne'", KeyValueView.class);
    target.improvedBehaviorTwo = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_two, "field 'improvedBehaviorTwo'", KeyValueView.class);
    target.improvedBehaviorThree = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_three, "field 'improvedBehaviorThree'", KeyValueView.class);
    // Unlike the other four clickable views, this one must be a RelativeLayout, so castView checks
    // for that class.
    view = Utils.findRequiredView(source, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany' and method 'onViewClicked'");
    target.improvedBehaviorMany = Utils.castView(view, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany'", RelativeLayout.class);
    view2131758461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under improved_behavior_hv must be a HeaderListView or a subclass of it, or the
    // lookup throws.
    target.improvedBehaviorHV = Utils.findRequiredViewAsType(source, R.id.improved_behavior_hv, "field 'improvedBehaviorHV'", HeaderListView.class);
    target.gradesemestertv = Utils.findRequiredViewAsType(source, R.id.grade_semester_tv, "field 'gradesemestertv'", TextView.class);
    target.schoolsemestertv = Utils.findRequiredViewAsType(source, R.id.school_semester_tv, "field 'schoolsemestertv'", TextView.class);
    // Fifth and last clickable view, stored in the last of the five view fields and detached last
    // in unbind.
    view = Utils.findRequiredView(source, R.id.class_semester_ll, "field 'classsemesterSCLL' and method 'onViewClicked'");
    target.classsemesterSCLL = Utils.castView(view, R.id.class_semester_ll, "field 'classsemesterSCLL'", LinearLayout.class);
    view2131758431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind the guide title, the hint, the semester month text and the title
    // container; none of them gets a listener.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'title_name'", TextView.class);
    target.guide_content = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'guide_content'", TextView.class);
    target.classsemstertv_month = Utils.findRequiredViewAsType(source, R.id.semester_month_tv, "field 'classsemstertv_month'", TextView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.parent_title_view, "field 'title_view'", RelativeLayout.class);
  }

  /**
   * Clears every field this binding set on the fragment and detaches the five listeners.
   * Subclasses that override it must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssessmentRecordChildFragment target = this.target;
    // A second call finds target null and throws, so each binding allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are reset, so a repeat call is rejected even if a later
    // step throws.
    this.target = null;

    // Fields are nulled in the order they were bound; after unbind, any fragment code that reads
    // them sees null.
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
    target.classInforSCLL = null;
    target.inforScTitleTV = null;
    target.classInforScTV = null;
    target.gradeInforScTV = null;
    target.schoolInforScTV = null;
    target.depInforScTV = null;
    target.semestertitle = null;
    target.dimensionRG = null;
    target.mDimensionHV = null;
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

    // Removing the listener lets go of the anonymous listener, which holds the fragment through
    // the final target parameter, so the view no longer keeps the fragment reachable.
    view2131758419.setOnClickListener(null);
    view2131758419 = null;
    view2131758425.setOnClickListener(null);
    view2131758425 = null;
    view2131758437.setOnClickListener(null);
    view2131758437 = null;
    view2131758461.setOnClickListener(null);
    view2131758461 = null;
    view2131758431.setOnClickListener(null);
    view2131758431 = null;
  }
}
