/*
 * Binds the views of the DecressStatisticsAty screen to that activity's fields and later clears
 * those fields. The constructor looks up 70 views by resource id under a root view. It casts each
 * one to its declared widget type and assigns it straight into the activity. The lookups cover a
 * scroll view, a title bar, several radio-group selectors each paired with a
 * ViewPagerForScrollView, summary TextViews and LinearLayout sections, and one RecyclerView. The
 * one shared state is the target reference: the constructor sets it, and unbind empties the same
 * 70 fields and then drops it, so unbind is valid exactly once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ViewPagerForScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and call unbind
 * when its views should be released.
 */
public class DecressStatisticsAty_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity. It is non-null from construction until the first unbind,
   * and unbind uses a null value to detect a repeated call.
   */
  private DecressStatisticsAty target;

  /**
   * Marked for the UI thread because view lookups and field writes touch the view hierarchy, which
   * Android only lets that thread access.
   */
  @UiThread
  public DecressStatisticsAty_ViewBinding(DecressStatisticsAty target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    // Otherwise none of the ids are found and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so that callers can bind against any hierarchy holding these ids,
   * not only the activity window. Every lookup below searches under source.
   */
  @UiThread
  public DecressStatisticsAty_ViewBinding(DecressStatisticsAty target, View source) {
    // Stores the target before any lookup. A lookup that throws partway leaves earlier fields
    // already assigned on the activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another type. The quoted text names the field in that message, so a missing
    // R.id.scrollview_decreeStatistics reports field 'scrollview_decreeStatistics'.
    target.scrollview_decreeStatistics = Utils.findRequiredViewAsType(source, R.id.scrollview_decreeStatistics, "field 'scrollview_decreeStatistics'", NestedScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    // Time selector: one RadioGroup with year and semester buttons. The two TextViews bound after
    // it carry matching year and semester names.
    target.radioGroup_decreeStatistics_time = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_time, "field 'radioGroup_decreeStatistics_time'", RadioGroup.class);
    target.radioBtn_decreeStatistics_timeYear = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_timeYear, "field 'radioBtn_decreeStatistics_timeYear'", RadioButton.class);
    target.radioBtn_decreeStatistics_timeSemester = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_timeSemester, "field 'radioBtn_decreeStatistics_timeSemester'", RadioButton.class);
    // Both line TextViews are required, like every view here. Removing either from the layout
    // makes binding fail at this point, before any later field is set.
    target.tv_decreeStatistics_year_line = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_year_line, "field 'tv_decreeStatistics_year_line'", TextView.class);
    target.tv_decreeStatistics_semester_line = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_semester_line, "field 'tv_decreeStatistics_semester_line'", TextView.class);
    // Typed as ViewPagerForScrollView, not a plain pager. If the view with this id is not that
    // class, the cast fails and binding throws with this field's name.
    target.viewpager_decreeStatistics_time = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_time, "field 'viewpager_decreeStatistics_time'", ViewPagerForScrollView.class);
    // Bound on its own, outside any section container, so it is assigned independently of the
    // section layouts that follow.
    target.tv_decreeStatistics_noData = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_noData, "field 'tv_decreeStatistics_noData'", TextView.class);
    // Reply section: an outer LinearLayout and a top LinearLayout inside the same lookup root.
    // Three count TextViews and three rate TextViews follow for the ordered, mandatory and
    // supervisor variants.
    target.ll_decreeStatistics_reply_ordered = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_reply_ordered, "field 'll_decreeStatistics_reply_ordered'", LinearLayout.class);
    target.ll_decreeStatistics_reply_ordered_top = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_reply_ordered_top, "field 'll_decreeStatistics_reply_ordered_top'", LinearLayout.class);
    // Counts and rates are bound in two runs of three, counts first. The order of assignment has
    // no effect on the result, since each lookup is independent.
    target.tv_decreeStatistics_reply_ordered_num = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_ordered_num, "field 'tv_decreeStatistics_reply_ordered_num'", TextView.class);
    target.tv_decreeStatistics_reply_mandatory_num = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_mandatory_num, "field 'tv_decreeStatistics_reply_mandatory_num'", TextView.class);
    target.tv_decreeStatistics_reply_supervisor_num = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_supervisor_num, "field 'tv_decreeStatistics_reply_supervisor_num'", TextView.class);
    // The rate TextViews mirror the count TextViews one for one, so adding a fourth variant means
    // adding a field in each run here and in unbind.
    target.tv_decreeStatistics_reply_ordered_rate = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_ordered_rate, "field 'tv_decreeStatistics_reply_ordered_rate'", TextView.class);
    target.tv_decreeStatistics_reply_mandatory_rate = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_mandatory_rate, "field 'tv_decreeStatistics_reply_mandatory_rate'", TextView.class);
    target.tv_decreeStatistics_reply_supervisor_rate = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_reply_supervisor_rate, "field 'tv_decreeStatistics_reply_supervisor_rate'", TextView.class);
    // Diligence blocks repeat one pattern three times, for ordered, mandatory and supervisor. Each
    // is a RadioGroup with my, department and hierarchy buttons, followed by its own
    // ViewPagerForScrollView.
    target.radioGroup_decreeStatistics_diligence_ordered = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_diligence_ordered, "field 'radioGroup_decreeStatistics_diligence_ordered'", RadioGroup.class);
    target.radioBtn_decreeStatistics_diligence_ordered_my = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_ordered_my, "field 'radioBtn_decreeStatistics_diligence_ordered_my'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_ordered_department = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_ordered_department, "field 'radioBtn_decreeStatistics_diligence_ordered_department'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_ordered_hierarchy = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_ordered_hierarchy, "field 'radioBtn_decreeStatistics_diligence_ordered_hierarchy'", RadioButton.class);
    // Each diligence block ends with its own pager. The three pagers are separate fields and
    // separate ids, so nothing here links a radio group to its pager.
    target.viewpager_decreeStatistics_diligence_ordered = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_diligence_ordered, "field 'viewpager_decreeStatistics_diligence_ordered'", ViewPagerForScrollView.class);
    // Second diligence block, same four-part shape as the first: group, three buttons, pager.
    target.radioGroup_decreeStatistics_diligence_mandatory = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_diligence_mandatory, "field 'radioGroup_decreeStatistics_diligence_mandatory'", RadioGroup.class);
    target.radioBtn_decreeStatistics_diligence_mandatory_my = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_mandatory_my, "field 'radioBtn_decreeStatistics_diligence_mandatory_my'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_mandatory_department = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_mandatory_department, "field 'radioBtn_decreeStatistics_diligence_mandatory_department'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_mandatory_hierarchy = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_mandatory_hierarchy, "field 'radioBtn_decreeStatistics_diligence_mandatory_hierarchy'", RadioButton.class);
    target.viewpager_decreeStatistics_diligence_mandatory = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_diligence_mandatory, "field 'viewpager_decreeStatistics_diligence_mandatory'", ViewPagerForScrollView.class);
    // Third diligence block. Its field names differ from the first two only in the supervisor
    // segment.
    target.radioGroup_decreeStatistics_diligence_supervisor = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_diligence_supervisor, "field 'radioGroup_decreeStatistics_diligence_supervisor'", RadioGroup.class);
    target.radioBtn_decreeStatistics_diligence_supervisor_my = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_supervisor_my, "field 'radioBtn_decreeStatistics_diligence_supervisor_my'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_supervisor_department = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_supervisor_department, "field 'radioBtn_decreeStatistics_diligence_supervisor_department'", RadioButton.class);
    target.radioBtn_decreeStatistics_diligence_supervisor_hierarchy = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_diligence_supervisor_hierarchy, "field 'radioBtn_decreeStatistics_diligence_supervisor_hierarchy'", RadioButton.class);
    target.viewpager_decreeStatistics_diligence_supervisor = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_diligence_supervisor, "field 'viewpager_decreeStatistics_diligence_supervisor'", ViewPagerForScrollView.class);
    // Punctuality section: container and top LinearLayouts, then four TextViews, then the same
    // group, three buttons and pager pattern as the diligence blocks.
    target.ll_decreeStatistics_punctuality = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality, "field 'll_decreeStatistics_punctuality'", LinearLayout.class);
    target.ll_decreeStatistics_punctuality_top = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_top, "field 'll_decreeStatistics_punctuality_top'", LinearLayout.class);
    // Four TextViews here: a count, a bare punctuality view, a timeout count and a timeout rate.
    // All four are required.
    target.tv_decreeStatistics_punctuality_num = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_punctuality_num, "field 'tv_decreeStatistics_punctuality_num'", TextView.class);
    target.tv_decreeStatistics_punctuality = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_punctuality, "field 'tv_decreeStatistics_punctuality'", TextView.class);
    target.tv_decreeStatistics_punctuality_timeoutNum = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_punctuality_timeoutNum, "field 'tv_decreeStatistics_punctuality_timeoutNum'", TextView.class);
    target.tv_decreeStatistics_punctuality_timeoutRate = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_punctuality_timeoutRate, "field 'tv_decreeStatistics_punctuality_timeoutRate'", TextView.class);
    // The radio group and its my, department and hierarchy buttons repeat the button set used in
    // the diligence blocks.
    target.radioGroup_decreeStatistics_punctuality = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_punctuality, "field 'radioGroup_decreeStatistics_punctuality'", RadioGroup.class);
    target.radioBtn_decreeStatistics_punctuality_my = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_punctuality_my, "field 'radioBtn_decreeStatistics_punctuality_my'", RadioButton.class);
    target.radioBtn_decreeStatistics_punctuality_department = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_punctuality_department, "field 'radioBtn_decreeStatistics_punctuality_department'", RadioButton.class);
    target.radioBtn_decreeStatistics_punctuality_hierarchy = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_punctuality_hierarchy, "field 'radioBtn_decreeStatistics_punctuality_hierarchy'", RadioButton.class);
    // Last pager before the business-reporting section. Its cast carries the same type requirement
    // as the other ViewPagerForScrollView lookups.
    target.viewpager_decreeStatistics_punctuality = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_punctuality, "field 'viewpager_decreeStatistics_punctuality'", ViewPagerForScrollView.class);
    // Business-reporting section follows the punctuality layout: two LinearLayouts, three
    // TextViews, a radio group with three buttons, and a pager.
    target.ll_decreeStatistics_businessReporting = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting, "field 'll_decreeStatistics_businessReporting'", LinearLayout.class);
    target.ll_decreeStatistics_businessReporting_top = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_top, "field 'll_decreeStatistics_businessReporting_top'", LinearLayout.class);
    // The three summary TextViews here are a sum, a yes count and a rate, bound in that order.
    target.tv_decreeStatistics_businessReporting_sum = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_businessReporting_sum, "field 'tv_decreeStatistics_businessReporting_sum'", TextView.class);
    target.tv_decreeStatistics_businessReporting_yesNum = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_businessReporting_yesNum, "field 'tv_decreeStatistics_businessReporting_yesNum'", TextView.class);
    target.tv_decreeStatistics_businessReporting_rate = Utils.findRequiredViewAsType(source, R.id.tv_decreeStatistics_businessReporting_rate, "field 'tv_decreeStatistics_businessReporting_rate'", TextView.class);
    // The radio group and buttons use the same my, department and hierarchy trio as the earlier
    // sections.
    target.radioGroup_decreeStatistics_businessReporting = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_businessReporting, "field 'radioGroup_decreeStatistics_businessReporting'", RadioGroup.class);
    target.radioBtn_decreeStatistics_businessReporting_my = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_businessReporting_my, "field 'radioBtn_decreeStatistics_businessReporting_my'", RadioButton.class);
    target.radioBtn_decreeStatistics_businessReporting_department = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_businessReporting_department, "field 'radioBtn_decreeStatistics_businessReporting_department'", RadioButton.class);
    target.radioBtn_decreeStatistics_businessReporting_hierarchy = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_businessReporting_hierarchy, "field 'radioBtn_decreeStatistics_businessReporting_hierarchy'", RadioButton.class);
    target.viewpager_decreeStatistics_businessReporting = Utils.findRequiredViewAsType(source, R.id.viewpager_decreeStatistics_businessReporting, "field 'viewpager_decreeStatistics_businessReporting'", ViewPagerForScrollView.class);
    // Manage-optimizing section differs from the others. It has a container, one RadioGroup with
    // 14 category buttons, and a RecyclerView instead of a pager.
    target.ll_decreeStatistics_manageOptimizing = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_manageOptimizing, "field 'll_decreeStatistics_manageOptimizing'", LinearLayout.class);
    target.radioGroup_decreeStatistics_manageOptimizing = Utils.findRequiredViewAsType(source, R.id.radioGroup_decreeStatistics_manageOptimizing, "field 'radioGroup_decreeStatistics_manageOptimizing'", RadioGroup.class);
    // The all button comes first, then 13 category buttons through other. Each one is a separate
    // required id, so a layout missing any single button fails binding.
    target.radioBtn_decreeStatistics_manageOptimizing_all = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_all, "field 'radioBtn_decreeStatistics_manageOptimizing_all'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_administration = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_administration, "field 'radioBtn_decreeStatistics_manageOptimizing_administration'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_hr = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_hr, "field 'radioBtn_decreeStatistics_manageOptimizing_hr'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_finance = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_finance, "field 'radioBtn_decreeStatistics_manageOptimizing_finance'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_assets = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_assets, "field 'radioBtn_decreeStatistics_manageOptimizing_assets'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_admissions = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_admissions, "field 'radioBtn_decreeStatistics_manageOptimizing_admissions'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_teaching = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_teaching, "field 'radioBtn_decreeStatistics_manageOptimizing_teaching'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_student = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_student, "field 'radioBtn_decreeStatistics_manageOptimizing_student'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_class = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_class, "field 'radioBtn_decreeStatistics_manageOptimizing_class'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_homeschool = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_homeschool, "field 'radioBtn_decreeStatistics_manageOptimizing_homeschool'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_internship = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_internship, "field 'radioBtn_decreeStatistics_manageOptimizing_internship'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_logistics = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_logistics, "field 'radioBtn_decreeStatistics_manageOptimizing_logistics'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_schoolSafety = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_schoolSafety, "field 'radioBtn_decreeStatistics_manageOptimizing_schoolSafety'", RadioButton.class);
    target.radioBtn_decreeStatistics_manageOptimizing_other = Utils.findRequiredViewAsType(source, R.id.radioBtn_decreeStatistics_manageOptimizing_other, "field 'radioBtn_decreeStatistics_manageOptimizing_other'", RadioButton.class);
    // Final lookup. Reaching the end of this constructor means all 70 views were found and had the
    // expected types.
    target.recyclerView_decreeStatistics_manageOptimizing = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_manageOptimizing, "field 'recyclerView_decreeStatistics_manageOptimizing'", RecyclerView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields
   * below stay populated and the target reference is kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the activity can still be reached after the field is
    // cleared two lines down.
    DecressStatisticsAty target = this.target;
    // A second unbind finds target null and throws instead of passing silently. Callers must
    // unbind once per binding, and not unbind a binding whose construction failed before this
    // object was returned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so this binding drops its reference to the activity even if
    // the caller keeps the Unbinder around.
    this.target = null;

    // Nulls the same 70 fields the constructor set, in the same order. The activity then holds no
    // references to these views after unbind, and any later use of a field gives a
    // NullPointerException.
    target.scrollview_decreeStatistics = null;
    target.titleView = null;
    target.radioGroup_decreeStatistics_time = null;
    target.radioBtn_decreeStatistics_timeYear = null;
    target.radioBtn_decreeStatistics_timeSemester = null;
    target.tv_decreeStatistics_year_line = null;
    target.tv_decreeStatistics_semester_line = null;
    // Pager fields are cleared like every other view field. This only drops the activity's
    // references and does not change the views themselves.
    target.viewpager_decreeStatistics_time = null;
    target.tv_decreeStatistics_noData = null;
    target.ll_decreeStatistics_reply_ordered = null;
    target.ll_decreeStatistics_reply_ordered_top = null;
    target.tv_decreeStatistics_reply_ordered_num = null;
    target.tv_decreeStatistics_reply_mandatory_num = null;
    target.tv_decreeStatistics_reply_supervisor_num = null;
    target.tv_decreeStatistics_reply_ordered_rate = null;
    target.tv_decreeStatistics_reply_mandatory_rate = null;
    target.tv_decreeStatistics_reply_supervisor_rate = null;
    target.radioGroup_decreeStatistics_diligence_ordered = null;
    target.radioBtn_decreeStatistics_diligence_ordered_my = null;
    target.radioBtn_decreeStatistics_diligence_ordered_department = null;
    target.radioBtn_decreeStatistics_diligence_ordered_hierarchy = null;
    // Each diligence block's group, buttons and pager are nulled together, matching the block
    // layout of the constructor.
    target.viewpager_decreeStatistics_diligence_ordered = null;
    target.radioGroup_decreeStatistics_diligence_mandatory = null;
    target.radioBtn_decreeStatistics_diligence_mandatory_my = null;
    target.radioBtn_decreeStatistics_diligence_mandatory_department = null;
    target.radioBtn_decreeStatistics_diligence_mandatory_hierarchy = null;
    target.viewpager_decreeStatistics_diligence_mandatory = null;
    target.radioGroup_decreeStatistics_diligence_supervisor = null;
    target.radioBtn_decreeStatistics_diligence_supervisor_my = null;
    target.radioBtn_decreeStatistics_diligence_supervisor_department = null;
    target.radioBtn_decreeStatistics_diligence_supervisor_hierarchy = null;
    target.viewpager_decreeStatistics_diligence_supervisor = null;
    target.ll_decreeStatistics_punctuality = null;
    target.ll_decreeStatistics_punctuality_top = null;
    target.tv_decreeStatistics_punctuality_num = null;
    target.tv_decreeStatistics_punctuality = null;
    target.tv_decreeStatistics_punctuality_timeoutNum = null;
    target.tv_decreeStatistics_punctuality_timeoutRate = null;
    target.radioGroup_decreeStatistics_punctuality = null;
    target.radioBtn_decreeStatistics_punctuality_my = null;
    target.radioBtn_decreeStatistics_punctuality_department = null;
    target.radioBtn_decreeStatistics_punctuality_hierarchy = null;
    target.viewpager_decreeStatistics_punctuality = null;
    target.ll_decreeStatistics_businessReporting = null;
    target.ll_decreeStatistics_businessReporting_top = null;
    target.tv_decreeStatistics_businessReporting_sum = null;
    target.tv_decreeStatistics_businessReporting_yesNum = null;
    target.tv_decreeStatistics_businessReporting_rate = null;
    target.radioGroup_decreeStatistics_businessReporting = null;
    target.radioBtn_decreeStatistics_businessReporting_my = null;
    target.radioBtn_decreeStatistics_businessReporting_department = null;
    target.radioBtn_decreeStatistics_businessReporting_hierarchy = null;
    target.viewpager_decreeStatistics_businessReporting = null;
    // The manage-optimizing container, group, 14 buttons and RecyclerView are cleared last, in the
    // constructor's order.
    target.ll_decreeStatistics_manageOptimizing = null;
    target.radioGroup_decreeStatistics_manageOptimizing = null;
    target.radioBtn_decreeStatistics_manageOptimizing_all = null;
    target.radioBtn_decreeStatistics_manageOptimizing_administration = null;
    target.radioBtn_decreeStatistics_manageOptimizing_hr = null;
    target.radioBtn_decreeStatistics_manageOptimizing_finance = null;
    target.radioBtn_decreeStatistics_manageOptimizing_assets = null;
    target.radioBtn_decreeStatistics_manageOptimizing_admissions = null;
    target.radioBtn_decreeStatistics_manageOptimizing_teaching = null;
    target.radioBtn_decreeStatistics_manageOptimizing_student = null;
    target.radioBtn_decreeStatistics_manageOptimizing_class = null;
    target.radioBtn_decreeStatistics_manageOptimizing_homeschool = null;
    target.radioBtn_decreeStatistics_manageOptimizing_internship = null;
    target.radioBtn_decreeStatistics_manageOptimizing_logistics = null;
    target.radioBtn_decreeStatistics_manageOptimizing_schoolSafety = null;
    target.radioBtn_decreeStatistics_manageOptimizing_other = null;
    // Last field cleared. A field added to the constructor needs a matching line in this list, or
    // unbind leaves it pointing at its view.
    target.recyclerView_decreeStatistics_manageOptimizing = null;
  }
}
