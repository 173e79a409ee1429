/*
 * Connects each @BindView field of SchoolOrganizationActivity to its view and later releases them.
 * The one-argument constructor searches the activity's whole window. The two-argument one looks up
 * every id under the given root view and assigns the found view, checked against the field's type,
 * straight into the activity's field. unbind may succeed only once: it clears the stored activity
 * first, then sets each of the same fields back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.teachmanage.R;
import com.github.mikephil.charting.charts.PieChart;

public class SchoolOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null means unbind has already run.
   */
  private SchoolOrganizationActivity target;

  @UiThread
  public SchoolOrganizationActivity_ViewBinding(SchoolOrganizationActivity target) {
    // The window's decor view is the root of the whole window, so ids anywhere in the activity's
    // content are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolOrganizationActivity_ViewBinding(SchoolOrganizationActivity target, View source) {
    // Keeps the activity so unbind can later clear the very fields set below.
    this.target = target;

    // Each lookup is required. findRequiredViewAsType throws when the id is absent under source or
    // the view is not of the given class, and its error message names the quoted field
    // description. One missing or mistyped id therefore stops the whole binding.
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.administrativeLayout = Utils.findRequiredViewAsType(source, R.id.administrative_layout, "field 'administrativeLayout'", LinearLayout.class);
    target.teacherLayout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'teacherLayout'", LinearLayout.class);
    target.studentLayout = Utils.findRequiredViewAsType(source, R.id.student_layout, "field 'studentLayout'", LinearLayout.class);
    target.functionLayout = Utils.findRequiredViewAsType(source, R.id.function_layout, "field 'functionLayout'", LinearLayout.class);
    target.courseLayout = Utils.findRequiredViewAsType(source, R.id.course_layout, "field 'courseLayout'", LinearLayout.class);
    target.assRankingTwoWeekRb = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_week_rb, "field 'assRankingTwoWeekRb'", RadioButton.class);
    target.assRankingTwoMonthRb = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_month_rb, "field 'assRankingTwoMonthRb'", RadioButton.class);
    // The view behind R.id.mpiechart has to be a PieChart in the layout, and the same holds for
    // mpiechart3 below, or the type check fails.
    target.mpiechart = Utils.findRequiredViewAsType(source, R.id.mpiechart, "field 'mpiechart'", PieChart.class);
    target.blueSpot = Utils.findRequiredViewAsType(source, R.id.blue_spot, "field 'blueSpot'", ImageView.class);
    target.propleNumber = Utils.findRequiredViewAsType(source, R.id.prople_number, "field 'propleNumber'", TextView.class);
    target.baifenbi = Utils.findRequiredViewAsType(source, R.id.baifenbi, "field 'baifenbi'", TextView.class);
    target.orangeSpot = Utils.findRequiredViewAsType(source, R.id.orange_spot, "field 'orangeSpot'", ImageView.class);
    target.propleNumber1 = Utils.findRequiredViewAsType(source, R.id.prople_number_1, "field 'propleNumber1'", TextView.class);
    target.baifenbi1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_1, "field 'baifenbi1'", TextView.class);
    target.overviewSpot = Utils.findRequiredViewAsType(source, R.id.overview_spot, "field 'overviewSpot'", ImageView.class);
    target.propleNumber2 = Utils.findRequiredViewAsType(source, R.id.prople_number_2, "field 'propleNumber2'", TextView.class);
    target.cengji = Utils.findRequiredViewAsType(source, R.id.cengji, "field 'cengji'", RadioButton.class);
    target.gangwei = Utils.findRequiredViewAsType(source, R.id.gangwei, "field 'gangwei'", RadioButton.class);
    target.zhiji = Utils.findRequiredViewAsType(source, R.id.zhiji, "field 'zhiji'", RadioButton.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview_1, "field 'listview1'", ListView.class);
    target.mpiechart3 = Utils.findRequiredViewAsType(source, R.id.mpiechart_3, "field 'mpiechart3'", PieChart.class);
    target.blueSpot5 = Utils.findRequiredViewAsType(source, R.id.blue_spot_5, "field 'blueSpot5'", ImageView.class);
    target.propleNumber6 = Utils.findRequiredViewAsType(source, R.id.prople_number_6, "field 'propleNumber6'", TextView.class);
    target.baifenbi5 = Utils.findRequiredViewAsType(source, R.id.baifenbi_5, "field 'baifenbi5'", TextView.class);
    target.orangeSpot5 = Utils.findRequiredViewAsType(source, R.id.orange_spot_5, "field 'orangeSpot5'", ImageView.class);
    target.propleNumber7 = Utils.findRequiredViewAsType(source, R.id.prople_number_7, "field 'propleNumber7'", TextView.class);
    target.baifenbi7 = Utils.findRequiredViewAsType(source, R.id.baifenbi_7, "field 'baifenbi7'", TextView.class);
    target.overviewSpot5 = Utils.findRequiredViewAsType(source, R.id.overview_spot_5, "field 'overviewSpot5'", ImageView.class);
    target.propleNumber8 = Utils.findRequiredViewAsType(source, R.id.prople_number_8, "field 'propleNumber8'", TextView.class);
    // Only the fields listed here are filled. A @BindView field added to the activity stays null
    // unless a matching line is added here and a matching null assignment in unbind.
    target.headerListView = Utils.findRequiredViewAsType(source, R.id.headlistview, "field 'headerListView'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    SchoolOrganizationActivity target = this.target;
    // A second unbind finds the field already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the view tree is no
    // longer reachable through these fields. This list has to cover the same fields the
    // constructor sets.
    target.tvBgLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.relLayout = null;
    target.administrativeLayout = null;
    target.teacherLayout = null;
    target.studentLayout = null;
    target.functionLayout = null;
    target.courseLayout = null;
    target.assRankingTwoWeekRb = null;
    target.assRankingTwoMonthRb = null;
    target.mpiechart = null;
    target.blueSpot = null;
    target.propleNumber = null;
    target.baifenbi = null;
    target.orangeSpot = null;
    target.propleNumber1 = null;
    target.baifenbi1 = null;
    target.overviewSpot = null;
    target.propleNumber2 = null;
    target.cengji = null;
    target.gangwei = null;
    target.zhiji = null;
    target.listview = null;
    target.listview1 = null;
    target.mpiechart3 = null;
    target.blueSpot5 = null;
    target.propleNumber6 = null;
    target.baifenbi5 = null;
    target.orangeSpot5 = null;
    target.propleNumber7 = null;
    target.baifenbi7 = null;
    target.overviewSpot5 = null;
    target.propleNumber8 = null;
    target.headerListView = null;
  }
}
