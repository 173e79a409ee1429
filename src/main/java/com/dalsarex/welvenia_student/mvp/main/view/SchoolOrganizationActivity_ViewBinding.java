/*
 * Connects each view field of SchoolOrganizationActivity to the view with the matching id in a
 * layout, and later releases those references. The constructor runs once per bind. It looks up
 * every id inside the given source view and writes the result straight into the activity's
 * package-visible fields, so both classes must share a package. unbind must come after the
 * constructor and only once. It drops the target and sets every field back to null, so the views
 * cannot be reached through the activity afterwards.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia_student.R;

public class SchoolOrganizationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null marks that the bindings are already gone,
     * which unbind checks.
     */
    private SchoolOrganizationActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    @UiThread
    public SchoolOrganizationActivity_ViewBinding(SchoolOrganizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any root view that contains all the ids below. Each lookup searches only
     * within it.
     */
    @UiThread
    public SchoolOrganizationActivity_ViewBinding(SchoolOrganizationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is not found under source
        // or the view is not of the given class. The quoted field name only goes into that error
        // message. Construction stops at the first failing view, leaving later fields unset.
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
        // headerListView is looked up last, though it is declared earlier in the activity. The
        // lookups are independent, so the order only changes which missing view is reported first.
        target.headerListView = Utils.findRequiredViewAsType(source, R.id.headlistview, "field 'headerListView'", HorizontalListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the views are still reached
        // through the copy.
        SchoolOrganizationActivity target = this.target;
        // A second unbind call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set to null, one for one, so the activity keeps
        // no references to views of its old layout. A field added to the constructor needs a
        // matching line here.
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
