/*
 * Connects a ClassAssessmentRecordChildFragment to the views of its inflated layout, and later
 * releases them. The constructor looks up each view in the given root by resource id, casts it to
 * the declared type and stores it in a field of the fragment. Five of those views also get a
 * debounced click listener that forwards to the fragment's onViewClicked. The binder keeps the
 * fragment and those five clickable views so that unbind can clear every fragment field, detach
 * the listeners and drop its own references; unbind may run only once per binder.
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

/**
 * Each instance ties one fragment to one root view; the pair is fixed in the constructor and there
 * is no way to rebind it to another view.
 */
public class ClassAssessmentRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private ClassAssessmentRecordChildFragment target;

  /**
   * Clickable views kept only so unbind can remove the listeners attached here; the fragment's
   * matching fields are nulled first in unbind, so they could not be used for that.
   */
  private View classWeekLLView;
  private View classMonthLLView;
  private View classInforSCLLView;
  private View classsemesterSCLLView;
  private View improvedBehaviorManyView;

  /**
   * Runs on the main thread because it touches views and installs listeners. Every lookup is
   * required: if an id is absent from source or the view has another class, the lookup throws and
   * the fragment is left with only the fields assigned before that point.
   */
  @UiThread
  public ClassAssessmentRecordChildFragment_ViewBinding(
      final ClassAssessmentRecordChildFragment target, View source) {
    this.target = target;

    // The quoted string only feeds the exception message that names the field which could not be
    // bound; it has no effect when the view is found.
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
    // Clickable views take two steps. The untyped View is looked up once, so the same reference
    // can be cast into the fragment field and also kept in this binder for removing the listener
    // later.
    View view = Utils.findRequiredView(source, R.id.class_week_ll, "field 'classWeekLL' and method 'onViewClicked'");
    target.classWeekLL = Utils.castView(view, R.id.class_week_ll, "field 'classWeekLL'", LinearLayout.class);
    // Stored before the listener is set and never replaced, so unbind detaches the very view this
    // listener was installed on.
    classWeekLLView = view;
    // The debouncing listener suppresses a second debounced click that arrives before the first
    // has been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler. It receives the clicked view and has to
        // tell the views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.weekTitleTV = Utils.findRequiredViewAsType(source, R.id.week_title_tv, "field 'weekTitleTV'", TextView.class);
    target.classWeekTV = Utils.findRequiredViewAsType(source, R.id.class_week_tv, "field 'classWeekTV'", TextView.class);
    target.schoolWeekTV = Utils.findRequiredViewAsType(source, R.id.school_week_tv, "field 'schoolWeekTV'", TextView.class);
    target.depWeekTV = Utils.findRequiredViewAsType(source, R.id.dep_week_tv, "field 'depWeekTV'", TextView.class);
    // The local view variable is reused for each clickable view; its earlier value is already
    // copied into classWeekLLView, so overwriting it loses nothing.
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
    target.schoolMonthTV = Utils.findRequiredViewAsType(source, R.id.school_month_tv, "field 'schoolMonthTV'", TextView.class);
    target.depMonthTV = Utils.findRequiredViewAsType(source, R.id.dep_month_tv, "field 'depMonthTV'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.class_semester_ll, "field 'classsemesterSCLL' and method 'onViewClicked'");
    target.classsemesterSCLL = Utils.castView(view, R.id.class_semester_ll, "field 'classsemesterSCLL'", LinearLayout.class);
    classsemesterSCLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.semestertitle = Utils.findRequiredViewAsType(source, R.id.semester_title_tv, "field 'semestertitle'", TextView.class);
    target.dimensionRG = Utils.findRequiredViewAsType(source, R.id.dimension_total_rg, "field 'dimensionRG'", RadioGroup.class);
    // mDimensionHV is bound as a plain ListView, while improvedBehaviorHV below is bound as
    // HeaderListView. Each cast must match the class used in the layout, or construction throws.
    target.mDimensionHV = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'mDimensionHV'", ListView.class);
    target.guide_title = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'guide_title'", TextView.class);
    target.guide_content = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'guide_content'", TextView.class);
    target.improvedBehaviorRG = Utils.findRequiredViewAsType(source, R.id.improved_behavior_total_rg, "field 'improvedBehaviorRG'", RadioGroup.class);
    target.improvedBehaviorSmall = Utils.findRequiredViewAsType(source, R.id.improved_behavior_list_total, "field 'improvedBehaviorSmall'", LinearLayout.class);
    target.improvedBehaviorOne = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_one, "field 'improvedBehaviorOne'", KeyValueView.class);
    target.improvedBehaviorTwo = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_two, "field 'improvedBehaviorTwo'", KeyValueView.class);
    target.improvedBehaviorThree = Utils.findRequiredViewAsType(source, R.id.improved_behavior_sc_three, "field 'improvedBehaviorThree'", KeyValueView.class);
    // The fifth and last clickable view is cast to RelativeLayout rather than LinearLayout to fit
    // the fragment field; the listener goes on the same view object either way.
    view = Utils.findRequiredView(source, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany' and method 'onViewClicked'");
    target.improvedBehaviorMany = Utils.castView(view, R.id.improved_behavior_title_view, "field 'improvedBehaviorMany'", RelativeLayout.class);
    improvedBehaviorManyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.improvedBehaviorHV = Utils.findRequiredViewAsType(source, R.id.improved_behavior_hv, "field 'improvedBehaviorHV'", HeaderListView.class);
    // The grade and school text views are bound last. Binding order matters only for which fields
    // are still unset if an earlier lookup throws.
    target.gradeWeekTV = Utils.findRequiredViewAsType(source, R.id.grade_week_tv, "field 'gradeWeekTV'", TextView.class);
    target.gradeMonthTV = Utils.findRequiredViewAsType(source, R.id.grade_month_tv, "field 'gradeMonthTV'", TextView.class);
    target.gradesemestertv = Utils.findRequiredViewAsType(source, R.id.grade_semester_tv, "field 'gradesemestertv'", TextView.class);
    target.schoolsemestertv = Utils.findRequiredViewAsType(source, R.id.school_semester_tv, "field 'schoolsemestertv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local and the field cleared before any other work, so a repeat
    // call is rejected even if a later step here had thrown.
    ClassAssessmentRecordChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without holding the old view
    // hierarchy; fragment code that reads these fields afterwards gets null.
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

    // Removing each listener drops the anonymous listener object, which captured the fragment as
    // target, so the views no longer reach back to the fragment.
    classWeekLLView.setOnClickListener(null);
    classWeekLLView = null;
    classMonthLLView.setOnClickListener(null);
    classMonthLLView = null;
    classInforSCLLView.setOnClickListener(null);
    classInforSCLLView = null;
    classsemesterSCLLView.setOnClickListener(null);
    classsemesterSCLLView = null;
    improvedBehaviorManyView.setOnClickListener(null);
    // After this line the binder holds neither views nor the fragment; only the null target, which
    // makes a second unbind fail, remains.
    improvedBehaviorManyView = null;
  }
}
