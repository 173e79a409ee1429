/*
 * Binds the views of the REStatisticsSummarizingAty layout to that activity's fields, routes taps
 * on twelve of those views to its click handlers, and later undoes all of it. The constructor
 * looks up each view by resource id under a root view, assigns it to the activity, and stores the
 * twelve clickable views in its own fields. The layout covers a time selector, a time-count list,
 * a comparison line chart, three statistics sections (teacher, subject and class) and a no-data
 * layout. Each statistics section has a search icon, a radio group, a three-part sort control and
 * a pager. The binding must be built once, after the layout is inflated, and unbound at most once.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the view references needed to detach listeners later, so one instance belongs to exactly
 * one activity instance for the life of its layout.
 */
public class REStatisticsSummarizingAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here to detect a second call.
   */
  private REStatisticsSummarizingAty target;

  /**
   * The search icon in the teacher section, kept so unbind can clear its listener after the
   * activity's own field has already been nulled.
   */
  private View viewTeacherStatisticalSearch;

  /**
   * The teacher sort row; together with the next two fields it forms one tap target that calls the
   * same handler.
   */
  private View viewTeacherStatisticalSortLayout;

  private View viewTeacherStatisticalSortText;

  private View viewTeacherStatisticalSortIcon;

  /**
   * The subject search icon, which shares clickSearch with the teacher and class search icons.
   */
  private View viewSubjectStatisticalSearch;

  private View viewSubjectStatisticalSortLayout;

  private View viewSubjectStatisticalSortText;

  private View viewSubjectStatisticalSortIcon;

  /**
   * The class search icon; like the other eleven saved views, it is needed only by unbind.
   */
  private View viewClassStatisticalSearch;

  private View viewClassStatisticalSortLayout;

  private View viewClassStatisticalSortText;

  private View viewClassStatisticalSortIcon;

  /**
   * Convenience constructor for binding straight from the activity, using the window's decor view
   * as the lookup root.
   */
  @UiThread
  public REStatisticsSummarizingAty_ViewBinding(REStatisticsSummarizingAty target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it; setContentView must already have run, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups in layout order against source, writing straight into the activity's fields,
   * so those fields need at least package access.
   */
  @UiThread
  public REStatisticsSummarizingAty_ViewBinding(final REStatisticsSummarizingAty target,
      View source) {
    // Stored before any lookup, so the field is set even if a later lookup throws; in that case no
    // binding object is returned and unbind can never be called.
    this.target = target;

    // Temporary slot reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted description appears only in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.radioGroup_REStatisticsSummarizing_time = Utils.findRequiredViewAsType(source, R.id.radioGroup_REStatisticsSummarizing_time, "field 'radioGroup_REStatisticsSummarizing_time'", RadioGroup.class);
    target.radioBtn_REStatisticsSummarizing_semester = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_semester, "field 'radioBtn_REStatisticsSummarizing_semester'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_month = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_month, "field 'radioBtn_REStatisticsSummarizing_month'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_week = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_week, "field 'radioBtn_REStatisticsSummarizing_week'", RadioButton.class);
    target.iv_REStatisticsSummarizing_semester = Utils.findRequiredViewAsType(source, R.id.iv_REStatisticsSummarizing_semester, "field 'iv_REStatisticsSummarizing_semester'", ImageView.class);
    target.iv_REStatisticsSummarizing_month = Utils.findRequiredViewAsType(source, R.id.iv_REStatisticsSummarizing_month, "field 'iv_REStatisticsSummarizing_month'", ImageView.class);
    target.iv_REStatisticsSummarizing_week = Utils.findRequiredViewAsType(source, R.id.iv_REStatisticsSummarizing_week, "field 'iv_REStatisticsSummarizing_week'", ImageView.class);
    // The view is cast to ViewPagerForScrollView, so the layout must declare that class for this
    // id and not a plain pager.
    target.viewpager_resultEnteringHome_REStatisticsSummarizing_timetype = Utils.findRequiredViewAsType(source, R.id.viewpager_resultEnteringHome_REStatisticsSummarizing_timetype, "field 'viewpager_resultEnteringHome_REStatisticsSummarizing_timetype'", ViewPagerForScrollView.class);
    target.tv_REStatisticsSummarizing_timeCount_year = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timeCount_year, "field 'tv_REStatisticsSummarizing_timeCount_year'", TextView.class);
    target.tv_REStatisticsSummarizing_timeCount_sum = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timeCount_sum, "field 'tv_REStatisticsSummarizing_timeCount_sum'", TextView.class);
    target.ll_REStatisticsSummarizing_timeCount_class = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timeCount_class, "field 'll_REStatisticsSummarizing_timeCount_class'", LinearLayout.class);
    target.ll_REStatisticsSummarizing_timeCount_enteringCount = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timeCount_enteringCount, "field 'll_REStatisticsSummarizing_timeCount_enteringCount'", LinearLayout.class);
    target.tv_REStatisticsSummarizing_timeCount_enteringCount = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timeCount_enteringCount, "field 'tv_REStatisticsSummarizing_timeCount_enteringCount'", TextView.class);
    target.tv_REStatisticsSummarizing_timeCount_enteringCount_name = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timeCount_enteringCount_name, "field 'tv_REStatisticsSummarizing_timeCount_enteringCount_name'", TextView.class);
    target.iv_REStatisticsSummarizing_timeCount_enteringCount_arrow = Utils.findRequiredViewAsType(source, R.id.iv_REStatisticsSummarizing_timeCount_enteringCount_arrow, "field 'iv_REStatisticsSummarizing_timeCount_enteringCount_arrow'", ImageView.class);
    // Uses the support-library RecyclerView, matching the android.support imports, so the layout
    // must use the same class.
    target.recyclerView_REStatisticsSummarizing_timeCount = Utils.findRequiredViewAsType(source, R.id.recyclerView_REStatisticsSummarizing_timeCount, "field 'recyclerView_REStatisticsSummarizing_timeCount'", RecyclerView.class);
    target.ll_REStatisticsSummarizing_resultComparison = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_resultComparison, "field 'll_REStatisticsSummarizing_resultComparison'", LinearLayout.class);
    target.tv_REStatisticsSummarizing_resultComparison = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_resultComparison, "field 'tv_REStatisticsSummarizing_resultComparison'", TextView.class);
    // The comparison chart is an MPAndroidChart LineChart, cast like the other views and failing
    // the same way if the type differs.
    target.lchart_REStatisticsSummarizing_resultComparison = Utils.findRequiredViewAsType(source, R.id.lchart_REStatisticsSummarizing_resultComparison, "field 'lchart_REStatisticsSummarizing_resultComparison'", LineChart.class);
    target.ll_REStatisticsSummarizing_teacherStatistical = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_teacherStatistical, "field 'll_REStatisticsSummarizing_teacherStatistical'", LinearLayout.class);
    // Fetched as a plain View, not yet typed, because the same untyped reference is needed both
    // for the cast below and for attaching the listener; the description names both the field and
    // the handler for error reporting.
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_teacherStatistical_search, "field 'iv_REStatisticsSummarizing_teacherStatistical_search' and method 'clickSearch'");
    // castView throws IllegalStateException with this description if the view found is not an
    // ImageView.
    target.iv_REStatisticsSummarizing_teacherStatistical_search = Utils.castView(view, R.id.iv_REStatisticsSummarizing_teacherStatistical_search, "field 'iv_REStatisticsSummarizing_teacherStatistical_search'", ImageView.class);
    // Saved here because unbind nulls the activity's field first and still needs this view to
    // clear its listener.
    viewTeacherStatisticalSearch = view;
    // DebouncingOnClickListener drops taps while a shared flag is off and turns it back on from a
    // message posted to the main thread, so two rapid taps, even on different bound views, give
    // one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so clickSearch can tell this icon from the other two
        // search icons that share it by checking v's id.
        target.clickSearch(v);
      }
    });
    target.radioGroup_REStatisticsSummarizing_teacherStatistical = Utils.findRequiredViewAsType(source, R.id.radioGroup_REStatisticsSummarizing_teacherStatistical, "field 'radioGroup_REStatisticsSummarizing_teacherStatistical'", RadioGroup.class);
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_teacher = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_teacher, "field 'radioBtn_REStatisticsSummarizing_teacherStatistical_teacher'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_grade = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_grade, "field 'radioBtn_REStatisticsSummarizing_teacherStatistical_grade'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup, "field 'radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup'", RadioButton.class);
    // First of three views (row layout, label, arrow icon) that all call
    // clickTeacherStatisticalSort, so a tap anywhere on the sort control gets the same handling.
    view = Utils.findRequiredView(source, R.id.ll_REStatisticsSummarizing_teacherStatistical_sort, "field 'll_REStatisticsSummarizing_teacherStatistical_sort' and method 'clickTeacherStatisticalSort'");
    target.ll_REStatisticsSummarizing_teacherStatistical_sort = Utils.castView(view, R.id.ll_REStatisticsSummarizing_teacherStatistical_sort, "field 'll_REStatisticsSummarizing_teacherStatistical_sort'", LinearLayout.class);
    viewTeacherStatisticalSortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacherStatisticalSort(v);
      }
    });
    // The label gets its own listener because a clickable child takes the tap before its parent
    // row; the handler then gets this TextView, not the layout, as v.
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_teacherStatistical_sort, "field 'tv_REStatisticsSummarizing_teacherStatistical_sort' and method 'clickTeacherStatisticalSort'");
    target.tv_REStatisticsSummarizing_teacherStatistical_sort = Utils.castView(view, R.id.tv_REStatisticsSummarizing_teacherStatistical_sort, "field 'tv_REStatisticsSummarizing_teacherStatistical_sort'", TextView.class);
    viewTeacherStatisticalSortText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacherStatisticalSort(v);
      }
    });
    // The icon is wired the same way, so clickTeacherStatisticalSort must not assume which of the
    // three views it receives.
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_teacherStatistical_sort, "field 'iv_REStatisticsSummarizing_teacherStatistical_sort' and method 'clickTeacherStatisticalSort'");
    target.iv_REStatisticsSummarizing_teacherStatistical_sort = Utils.castView(view, R.id.iv_REStatisticsSummarizing_teacherStatistical_sort, "field 'iv_REStatisticsSummarizing_teacherStatistical_sort'", ImageView.class);
    viewTeacherStatisticalSortIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacherStatisticalSort(v);
      }
    });
    // The pager for the teacher section, bound after that section's sort control.
    target.viewpager_REStatisticsSummarizing_teacherStatistical = Utils.findRequiredViewAsType(source, R.id.viewpager_REStatisticsSummarizing_teacherStatistical, "field 'viewpager_REStatisticsSummarizing_teacherStatistical'", ViewPagerForScrollView.class);
    target.ll_REStatisticsSummarizing_subjectStatistical = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_subjectStatistical, "field 'll_REStatisticsSummarizing_subjectStatistical'", LinearLayout.class);
    // Reuses the same clickSearch handler as the teacher section; a change to that handler affects
    // all three sections.
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_subjectStatistical_search, "field 'iv_REStatisticsSummarizing_subjectStatistical_search' and method 'clickSearch'");
    target.iv_REStatisticsSummarizing_subjectStatistical_search = Utils.castView(view, R.id.iv_REStatisticsSummarizing_subjectStatistical_search, "field 'iv_REStatisticsSummarizing_subjectStatistical_search'", ImageView.class);
    viewSubjectStatisticalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch(v);
      }
    });
    target.radioGroup_REStatisticsSummarizing_subjectStatistical = Utils.findRequiredViewAsType(source, R.id.radioGroup_REStatisticsSummarizing_subjectStatistical, "field 'radioGroup_REStatisticsSummarizing_subjectStatistical'", RadioGroup.class);
    target.radioBtn_REStatisticsSummarizing_subjectStatistical_grade = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_grade, "field 'radioBtn_REStatisticsSummarizing_subjectStatistical_grade'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_subjectStatistical_profession = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_profession, "field 'radioBtn_REStatisticsSummarizing_subjectStatistical_profession'", RadioButton.class);
    // Subject sort control: as in the teacher section, the layout, label and icon below all call
    // clickSubjectStatisticalSort with whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.ll_REStatisticsSummarizing_subjectStatistical_sort, "field 'll_REStatisticsSummarizing_subjectStatistical_sort' and method 'clickSubjectStatisticalSort'");
    target.ll_REStatisticsSummarizing_subjectStatistical_sort = Utils.castView(view, R.id.ll_REStatisticsSummarizing_subjectStatistical_sort, "field 'll_REStatisticsSummarizing_subjectStatistical_sort'", LinearLayout.class);
    viewSubjectStatisticalSortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubjectStatisticalSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_subjectStatistical_sort, "field 'tv_REStatisticsSummarizing_subjectStatistical_sort' and method 'clickSubjectStatisticalSort'");
    target.tv_REStatisticsSummarizing_subjectStatistical_sort = Utils.castView(view, R.id.tv_REStatisticsSummarizing_subjectStatistical_sort, "field 'tv_REStatisticsSummarizing_subjectStatistical_sort'", TextView.class);
    viewSubjectStatisticalSortText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubjectStatisticalSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_subjectStatistical_sort, "field 'iv_REStatisticsSummarizing_subjectStatistical_sort' and method 'clickSubjectStatisticalSort'");
    target.iv_REStatisticsSummarizing_subjectStatistical_sort = Utils.castView(view, R.id.iv_REStatisticsSummarizing_subjectStatistical_sort, "field 'iv_REStatisticsSummarizing_subjectStatistical_sort'", ImageView.class);
    viewSubjectStatisticalSortIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubjectStatisticalSort(v);
      }
    });
    // The subject section's pager.
    target.viewpager_REStatisticsSummarizing_subjectStatistical = Utils.findRequiredViewAsType(source, R.id.viewpager_REStatisticsSummarizing_subjectStatistical, "field 'viewpager_REStatisticsSummarizing_subjectStatistical'", ViewPagerForScrollView.class);
    target.ll_REStatisticsSummarizing_classStatistical = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_classStatistical, "field 'll_REStatisticsSummarizing_classStatistical'", LinearLayout.class);
    // Third search icon that routes to clickSearch, bound and saved like the other two.
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_classStatistical_search, "field 'iv_REStatisticsSummarizing_classStatistical_search' and method 'clickSearch'");
    target.iv_REStatisticsSummarizing_classStatistical_search = Utils.castView(view, R.id.iv_REStatisticsSummarizing_classStatistical_search, "field 'iv_REStatisticsSummarizing_classStatistical_search'", ImageView.class);
    viewClassStatisticalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch(v);
      }
    });
    target.radioGroup_REStatisticsSummarizing_classStatistical = Utils.findRequiredViewAsType(source, R.id.radioGroup_REStatisticsSummarizing_classStatistical, "field 'radioGroup_REStatisticsSummarizing_classStatistical'", RadioGroup.class);
    target.radioBtn_REStatisticsSummarizing_classStatistical_class = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_classStatistical_class, "field 'radioBtn_REStatisticsSummarizing_classStatistical_class'", RadioButton.class);
    target.radioBtn_REStatisticsSummarizing_classStatistical_profession = Utils.findRequiredViewAsType(source, R.id.radioBtn_REStatisticsSummarizing_classStatistical_profession, "field 'radioBtn_REStatisticsSummarizing_classStatistical_profession'", RadioButton.class);
    // Class sort control: layout, label and icon each call clickClassStatisticalSort and are saved
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_REStatisticsSummarizing_classStatistical_sort, "field 'll_REStatisticsSummarizing_classStatistical_sort' and method 'clickClassStatisticalSort'");
    target.ll_REStatisticsSummarizing_classStatistical_sort = Utils.castView(view, R.id.ll_REStatisticsSummarizing_classStatistical_sort, "field 'll_REStatisticsSummarizing_classStatistical_sort'", LinearLayout.class);
    viewClassStatisticalSortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClassStatisticalSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_classStatistical_sort, "field 'tv_REStatisticsSummarizing_classStatistical_sort' and method 'clickClassStatisticalSort'");
    target.tv_REStatisticsSummarizing_classStatistical_sort = Utils.castView(view, R.id.tv_REStatisticsSummarizing_classStatistical_sort, "field 'tv_REStatisticsSummarizing_classStatistical_sort'", TextView.class);
    viewClassStatisticalSortText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClassStatisticalSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_REStatisticsSummarizing_classStatistical_sort, "field 'iv_REStatisticsSummarizing_classStatistical_sort' and method 'clickClassStatisticalSort'");
    target.iv_REStatisticsSummarizing_classStatistical_sort = Utils.castView(view, R.id.iv_REStatisticsSummarizing_classStatistical_sort, "field 'iv_REStatisticsSummarizing_classStatistical_sort'", ImageView.class);
    viewClassStatisticalSortIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClassStatisticalSort(v);
      }
    });
    // The class section's pager.
    target.viewpager_REStatisticsSummarizing_classStatistical = Utils.findRequiredViewAsType(source, R.id.viewpager_REStatisticsSummarizing_classStatistical, "field 'viewpager_REStatisticsSummarizing_classStatistical'", ViewPagerForScrollView.class);
    // Final lookup; if any required view above is missing, the constructor throws before reaching
    // here and the activity is left with only some fields set.
    target.rl_resultEnteringSearch_noData = Utils.findRequiredViewAsType(source, R.id.rl_resultEnteringSearch_noData, "field 'rl_resultEnteringSearch_noData'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references and click listeners; callable once only, and any
   * subclass override must call this version because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fields below are still
    // reachable through the copy.
    REStatisticsSummarizingAty target = this.target;
    // A second call finds the field null and throws, which stops double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even if something below throws, a retry still fails at the
    // null check.
    this.target = null;

    // Each of the 49 activity fields assigned in the constructor is nulled in the same order, so
    // dropped views are not held through the activity.
    target.titleView = null;
    target.radioGroup_REStatisticsSummarizing_time = null;
    target.radioBtn_REStatisticsSummarizing_semester = null;
    target.radioBtn_REStatisticsSummarizing_month = null;
    target.radioBtn_REStatisticsSummarizing_week = null;
    target.iv_REStatisticsSummarizing_semester = null;
    target.iv_REStatisticsSummarizing_month = null;
    target.iv_REStatisticsSummarizing_week = null;
    target.viewpager_resultEnteringHome_REStatisticsSummarizing_timetype = null;
    target.tv_REStatisticsSummarizing_timeCount_year = null;
    target.tv_REStatisticsSummarizing_timeCount_sum = null;
    target.ll_REStatisticsSummarizing_timeCount_class = null;
    target.ll_REStatisticsSummarizing_timeCount_enteringCount = null;
    target.tv_REStatisticsSummarizing_timeCount_enteringCount = null;
    target.tv_REStatisticsSummarizing_timeCount_enteringCount_name = null;
    target.iv_REStatisticsSummarizing_timeCount_enteringCount_arrow = null;
    target.recyclerView_REStatisticsSummarizing_timeCount = null;
    target.ll_REStatisticsSummarizing_resultComparison = null;
    target.tv_REStatisticsSummarizing_resultComparison = null;
    target.lchart_REStatisticsSummarizing_resultComparison = null;
    target.ll_REStatisticsSummarizing_teacherStatistical = null;
    target.iv_REStatisticsSummarizing_teacherStatistical_search = null;
    target.radioGroup_REStatisticsSummarizing_teacherStatistical = null;
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_teacher = null;
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_grade = null;
    target.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup = null;
    target.ll_REStatisticsSummarizing_teacherStatistical_sort = null;
    target.tv_REStatisticsSummarizing_teacherStatistical_sort = null;
    target.iv_REStatisticsSummarizing_teacherStatistical_sort = null;
    target.viewpager_REStatisticsSummarizing_teacherStatistical = null;
    target.ll_REStatisticsSummarizing_subjectStatistical = null;
    target.iv_REStatisticsSummarizing_subjectStatistical_search = null;
    target.radioGroup_REStatisticsSummarizing_subjectStatistical = null;
    target.radioBtn_REStatisticsSummarizing_subjectStatistical_grade = null;
    target.radioBtn_REStatisticsSummarizing_subjectStatistical_profession = null;
    target.ll_REStatisticsSummarizing_subjectStatistical_sort = null;
    target.tv_REStatisticsSummarizing_subjectStatistical_sort = null;
    target.iv_REStatisticsSummarizing_subjectStatistical_sort = null;
    target.viewpager_REStatisticsSummarizing_subjectStatistical = null;
    target.ll_REStatisticsSummarizing_classStatistical = null;
    target.iv_REStatisticsSummarizing_classStatistical_search = null;
    target.radioGroup_REStatisticsSummarizing_classStatistical = null;
    target.radioBtn_REStatisticsSummarizing_classStatistical_class = null;
    target.radioBtn_REStatisticsSummarizing_classStatistical_profession = null;
    target.ll_REStatisticsSummarizing_classStatistical_sort = null;
    target.tv_REStatisticsSummarizing_classStatistical_sort = null;
    target.iv_REStatisticsSummarizing_classStatistical_sort = null;
    target.viewpager_REStatisticsSummarizing_classStatistical = null;
    target.rl_resultEnteringSearch_noData = null;

    // Removing each listener drops the anonymous listener that holds the activity, so these views
    // no longer reach it; the saved fields are used because the activity's matching fields are
    // already null.
    viewTeacherStatisticalSearch.setOnClickListener(null);
    // Nulling the saved view after its listener is cleared lets this binding object stop holding
    // the view as well.
    viewTeacherStatisticalSearch = null;
    viewTeacherStatisticalSortLayout.setOnClickListener(null);
    viewTeacherStatisticalSortLayout = null;
    viewTeacherStatisticalSortText.setOnClickListener(null);
    viewTeacherStatisticalSortText = null;
    viewTeacherStatisticalSortIcon.setOnClickListener(null);
    viewTeacherStatisticalSortIcon = null;
    viewSubjectStatisticalSearch.setOnClickListener(null);
    viewSubjectStatisticalSearch = null;
    viewSubjectStatisticalSortLayout.setOnClickListener(null);
    viewSubjectStatisticalSortLayout = null;
    viewSubjectStatisticalSortText.setOnClickListener(null);
    viewSubjectStatisticalSortText = null;
    viewSubjectStatisticalSortIcon.setOnClickListener(null);
    viewSubjectStatisticalSortIcon = null;
    viewClassStatisticalSearch.setOnClickListener(null);
    viewClassStatisticalSearch = null;
    viewClassStatisticalSortLayout.setOnClickListener(null);
    viewClassStatisticalSortLayout = null;
    viewClassStatisticalSortText.setOnClickListener(null);
    viewClassStatisticalSortText = null;
    viewClassStatisticalSortIcon.setOnClickListener(null);
    // The last of the twelve saved views; after this line the binding holds no view or activity
    // references.
    viewClassStatisticalSortIcon = null;
  }
}
