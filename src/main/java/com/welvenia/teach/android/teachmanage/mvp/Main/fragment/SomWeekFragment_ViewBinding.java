// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SomWeekFragment's view fields and click handlers to the views of its inflated layout,
 * and releases them again in unbind; the two must run as a pair, constructor first and unbind
 * exactly once.
 */
public class SomWeekFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set in the constructor and cleared by unbind, where null means the
   * bindings were already released.
   */
  private SomWeekFragment target;

  /**
   * This and the next four fields each keep a view that received a click listener, so unbind can
   * detach it later; the anonymous listeners capture the fragment, so a view still holding one
   * keeps the fragment reachable.
   */
  private View view2131691662;

  private View view2131691663;

  private View view2131691592;

  private View view2131693925;

  private View view2131693949;

  /**
   * Touches views, so it must run on the main thread; source is the root whose subtree is searched
   * for every id below.
   */
  @UiThread
  public SomWeekFragment_ViewBinding(final SomWeekFragment target, View source) {
    // Stored first so unbind can reach the fragment; every later step writes straight into its
    // fields, which is why those fields cannot be private in SomWeekFragment.
    this.target = target;

    // Scratch variable reused for each click-bound view, because those need the raw View kept
    // apart from the cast field value.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; a
    // missing id or a view of another type throws IllegalStateException with the quoted
    // description in its message, so binding stops at the first bad entry and later fields stay
    // unset.
    target.scoce_data = Utils.findRequiredViewAsType(source, R.id.scoce_data, "field 'scoce_data'", TextView.class);
    // Click-bound views take three steps: find the raw view, cast it into the fragment field, then
    // keep the raw view for unbind; the description names both the field and the method so a
    // failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'view_more' and method 'onMorePunishHonorClick'");
    target.view_more = Utils.castView(view, R.id.view_more, "field 'view_more'", LinearLayout.class);
    // Copied out before the scratch variable is reassigned by the next click binding; without
    // this, unbind could not reach this view's listener.
    view2131691662 = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main thread
    // runs the re-enable step it posts, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onMorePunishHonorClick takes no argument, so the clicked view p0 is not passed on.
        target.onMorePunishHonorClick();
      }
    });
    // Bindings without a click method only set the fragment field and keep nothing else here;
    // unbind clears each of them in the same order.
    target.text_s_1 = Utils.findRequiredViewAsType(source, R.id.text_s_1, "field 'text_s_1'", TextView.class);
    target.text_souce_1 = Utils.findRequiredViewAsType(source, R.id.text_souce_1, "field 'text_souce_1'", TextView.class);
    target.souce_title = Utils.findRequiredViewAsType(source, R.id.souce_title, "field 'souce_title'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.llLookMoreChech = Utils.findRequiredViewAsType(source, R.id.llLookMoreChech, "field 'llLookMoreChech'", LinearLayout.class);
    // The field and id spellings here, linear_chcek included, must match the layout exactly, since
    // lookup is by R.id name and not by meaning.
    target.linear_chcek = Utils.findRequiredViewAsType(source, R.id.linear_chcek, "field 'linear_chcek'", LinearLayout.class);
    target.linear_details = Utils.findRequiredViewAsType(source, R.id.linear_details, "field 'linear_details'", LinearLayout.class);
    // RadioGroup fields only give the fragment a reference; this class attaches no checked-change
    // listener to any group.
    target.radio_group_1_check = Utils.findRequiredViewAsType(source, R.id.radio_group_1_check, "field 'radio_group_1_check'", RadioGroup.class);
    // Chart fields use MPAndroidChart classes, and the cast checks the runtime type, so the layout
    // element with this id must be a RadarChart.
    target.raderchart_som_week_career = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career, "field 'raderchart_som_week_career'", RadarChart.class);
    target.radio_group_career = Utils.findRequiredViewAsType(source, R.id.radio_group_career, "field 'radio_group_career'", RadioGroup.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.som_week_footview = Utils.findRequiredViewAsType(source, R.id.som_week_footview, "field 'som_week_footview'", LinearLayout.class);
    // Despite its name this field is cast to RecyclerView, so the element with this id must be a
    // RecyclerView; changing its kind means changing both the layout and this binding.
    target.raderchart_som_week_career_2 = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career_2, "field 'raderchart_som_week_career_2'", RecyclerView.class);
    target.som_week_since_abnormal = Utils.findRequiredViewAsType(source, R.id.som_week_since_abnormal, "field 'som_week_since_abnormal'", LinearLayout.class);
    target.radio_group_cob_web = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web, "field 'radio_group_cob_web'", RadioGroup.class);
    target.radio_group_cob_web_abnormal = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_abnormal, "field 'radio_group_cob_web_abnormal'", RadioGroup.class);
    target.radio_group_meeting = Utils.findRequiredViewAsType(source, R.id.radio_group_meeting, "field 'radio_group_meeting'", RadioGroup.class);
    target.som_funation_recycler_meeting = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_meeting, "field 'som_funation_recycler_meeting'", RecyclerView.class);
    // Bound as BarChart, unlike the first raderchart field, which is a RadarChart; the class given
    // here is what the layout must hold.
    target.raderchart_som_week_career_3 = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career_3, "field 'raderchart_som_week_career_3'", BarChart.class);
    // A PieChart, the only pie chart bound in this class.
    target.mpiechart_som_week_abnormal = Utils.findRequiredViewAsType(source, R.id.mpiechart_som_week_abnormal, "field 'mpiechart_som_week_abnormal'", PieChart.class);
    target.recy_som_week_supervision = Utils.findRequiredViewAsType(source, R.id.recy_som_week_supervision, "field 'recy_som_week_supervision'", RecyclerView.class);
    target.radio_group_som_week_supervision = Utils.findRequiredViewAsType(source, R.id.radio_group_som_week_supervision, "field 'radio_group_som_week_supervision'", RadioGroup.class);
    target.som_week_comparison = Utils.findRequiredViewAsType(source, R.id.som_week_comparison, "field 'som_week_comparison'", LinearLayout.class);
    target.som_week_facultyrating = Utils.findRequiredViewAsType(source, R.id.som_week_facultyrating, "field 'som_week_facultyrating'", LinearLayout.class);
    target.radio_group_som_week_facultyrating = Utils.findRequiredViewAsType(source, R.id.radio_group_som_week_facultyrating, "field 'radio_group_som_week_facultyrating'", RadioGroup.class);
    target.text_facultyation = Utils.findRequiredViewAsType(source, R.id.text_facultyation, "field 'text_facultyation'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", LineChart.class);
    target.rname_som_week_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.rname_som_week_2_facultyrating, "field 'rname_som_week_2_facultyrating'", TextView.class);
    // RImageView comes from com.ruffian.library.widget; the three facultyrating image ids must use
    // that class in the layout.
    target.secord_som_week_image_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.secord_som_week_image_2_facultyrating, "field 'secord_som_week_image_2_facultyrating'", RImageView.class);
    target.first_rname_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_rname_2_facultyrating, "field 'first_rname_2_facultyrating'", TextView.class);
    target.first_im_1_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_im_1_facultyrating, "field 'first_im_1_facultyrating'", RImageView.class);
    target.third_name_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_name_3_facultyrating, "field 'third_name_3_facultyrating'", TextView.class);
    target.third_rimage_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_rimage_3_facultyrating, "field 'third_rimage_3_facultyrating'", RImageView.class);
    // The double underscore is part of both the field and the id, so both must keep it.
    target.self_growth__teacher = Utils.findRequiredViewAsType(source, R.id.self_growth__teacher, "field 'self_growth__teacher'", RadarChart.class);
    target.self_growth_teacher_2 = Utils.findRequiredViewAsType(source, R.id.self_growth_teacher_2, "field 'self_growth_teacher_2'", RadarChart.class);
    target.self_growth_teacher_3 = Utils.findRequiredViewAsType(source, R.id.self_growth_teacher_3, "field 'self_growth_teacher_3'", BarChart.class);
    // Named like a bar chart but bound as LineChart; the type passed here decides what the layout
    // must contain.
    target.bar_chart_historical_comparison = Utils.findRequiredViewAsType(source, R.id.bar_chart_historical_comparison, "field 'bar_chart_historical_comparison'", LineChart.class);
    target.bar_abnormal = Utils.findRequiredViewAsType(source, R.id.bar_abnormal, "field 'bar_abnormal'", BarChart.class);
    // These two ids are bound as RadioButton, not charts, whatever their names suggest.
    target.bar_chart_staff_0 = Utils.findRequiredViewAsType(source, R.id.bar_chart_staff_0, "field 'bar_chart_staff_0'", RadioButton.class);
    target.bar_group_cob_web_task_teacher = Utils.findRequiredViewAsType(source, R.id.bar_group_cob_web_task_teacher, "field 'bar_group_cob_web_task_teacher'", RadioButton.class);
    target.bar_chart_one_anvinoal = Utils.findRequiredViewAsType(source, R.id.bar_chart_one_anvinoal, "field 'bar_chart_one_anvinoal'", BarChart.class);
    target.barchart_som_week_record__anvinoal = Utils.findRequiredViewAsType(source, R.id.barchart_som_week_record__anvinoal, "field 'barchart_som_week_record__anvinoal'", BarChart.class);
    target.one_som_week_1 = Utils.findRequiredViewAsType(source, R.id.one_som_week_1, "field 'one_som_week_1'", TextView.class);
    target.one_som_week_2 = Utils.findRequiredViewAsType(source, R.id.one_som_week_2, "field 'one_som_week_2'", TextView.class);
    // HorizontalListView is the list widget from com.welvenia.basic.Utils; the element with this
    // id must be that class.
    target.headlistview_som_day_1 = Utils.findRequiredViewAsType(source, R.id.headlistview_som_day_1, "field 'headlistview_som_day_1'", HorizontalListView.class);
    target.two_sit_cubwek_2 = Utils.findRequiredViewAsType(source, R.id.two_sit_cubwek_2, "field 'two_sit_cubwek_2'", TextView.class);
    target.one_sit_cubwek_1 = Utils.findRequiredViewAsType(source, R.id.one_sit_cubwek_1, "field 'one_sit_cubwek_1'", TextView.class);
    target.thress_sit_cubwek_3 = Utils.findRequiredViewAsType(source, R.id.thress_sit_cubwek_3, "field 'thress_sit_cubwek_3'", TextView.class);
    target.thress_sit_envation = Utils.findRequiredViewAsType(source, R.id.thress_sit_envation, "field 'thress_sit_envation'", TextView.class);
    target.one_sit_envation = Utils.findRequiredViewAsType(source, R.id.one_sit_envation, "field 'one_sit_envation'", TextView.class);
    target.two_sit_envation = Utils.findRequiredViewAsType(source, R.id.two_sit_envation, "field 'two_sit_envation'", TextView.class);
    target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
    target.radioButton_meeting_1 = Utils.findRequiredViewAsType(source, R.id.radioButton_meeting_1, "field 'radioButton_meeting_1'", RadioButton.class);
    target.radioButton_meeting_2 = Utils.findRequiredViewAsType(source, R.id.radioButton_meeting_2, "field 'radioButton_meeting_2'", RadioButton.class);
    // The field cirCleView and the id circleView differ in spelling; they are paired only here, so
    // look up this view by id when tracing it in the layout.
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'cirCleView'", CircularProgressView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    // Second click binding; onMoreMettingClick also receives no view.
    view = Utils.findRequiredView(source, R.id.tv_more_metting, "field 'tv_more_metting' and method 'onMoreMettingClick'");
    target.tv_more_metting = Utils.castView(view, R.id.tv_more_metting, "field 'tv_more_metting'", TextView.class);
    view2131691663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreMettingClick();
      }
    });
    // RecyclerView fields are only located here; no adapter or layout manager is set by this
    // class.
    target.recycler_som_week_1 = Utils.findRequiredViewAsType(source, R.id.recycler_som_week_1, "field 'recycler_som_week_1'", RecyclerView.class);
    target.layout_som_week_1 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_1, "field 'layout_som_week_1'", LinearLayout.class);
    target.layout_som_week_2 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_2, "field 'layout_som_week_2'", LinearLayout.class);
    target.layout_som_week_3 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_3, "field 'layout_som_week_3'", LinearLayout.class);
    target.layout_som_week_4 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_4, "field 'layout_som_week_4'", LinearLayout.class);
    target.tvSiesta = Utils.findRequiredViewAsType(source, R.id.tvSiesta, "field 'tvSiesta'", TextView.class);
    target.tvDormHouse = Utils.findRequiredViewAsType(source, R.id.tvDormHouse, "field 'tvDormHouse'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.general_linear_week_abnormal = Utils.findRequiredViewAsType(source, R.id.general_linear_week_abnormal, "field 'general_linear_week_abnormal'", LinearLayout.class);
    target.linear_som_week_detail = Utils.findRequiredViewAsType(source, R.id.linear_som_week_detail, "field 'linear_som_week_detail'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.recycler_summary_week = Utils.findRequiredViewAsType(source, R.id.recycler_summary_week, "field 'recycler_summary_week'", RecyclerView.class);
    // Bound with findRequiredView and no cast, so these two fields are plain View and any view
    // class at these ids is accepted.
    target.view_doughnut_1 = Utils.findRequiredView(source, R.id.view_doughnut_1, "field 'view_doughnut_1'");
    target.view_doughnut_2 = Utils.findRequiredView(source, R.id.view_doughnut_2, "field 'view_doughnut_2'");
    target.lienar_doughbut = Utils.findRequiredViewAsType(source, R.id.lienar_doughbut, "field 'lienar_doughbut'", LinearLayout.class);
    target.linear_view_4 = Utils.findRequiredViewAsType(source, R.id.linear_view_4, "field 'linear_view_4'", LinearLayout.class);
    target.linear_view_5 = Utils.findRequiredViewAsType(source, R.id.linear_view_5, "field 'linear_view_5'", LinearLayout.class);
    target.som_week_cobweb = Utils.findRequiredViewAsType(source, R.id.som_week_cobweb, "field 'som_week_cobweb'", LinearLayout.class);
    target.som_week_career_development_points = Utils.findRequiredViewAsType(source, R.id.som_week_career_development_points, "field 'som_week_career_development_points'", LinearLayout.class);
    target.recycler_envation = Utils.findRequiredViewAsType(source, R.id.recycler_envation, "field 'recycler_envation'", RecyclerView.class);
    // som_week_rewards is a HorizontalListView while som_week_rewardss below is a LinearLayout;
    // field and id differ by one letter, so mixing them up fails the cast.
    target.som_week_rewards = Utils.findRequiredViewAsType(source, R.id.som_week_rewards, "field 'som_week_rewards'", HorizontalListView.class);
    target.som_week_rewardss = Utils.findRequiredViewAsType(source, R.id.som_week_rewardss, "field 'som_week_rewardss'", LinearLayout.class);
    target.som_week_rewards_recycler = Utils.findRequiredViewAsType(source, R.id.som_week_rewards_recycler, "field 'som_week_rewards_recycler'", RecyclerView.class);
    target.ranking_num_one = Utils.findRequiredViewAsType(source, R.id.ranking_num_one, "field 'ranking_num_one'", ImageView.class);
    target.ranking_num_two = Utils.findRequiredViewAsType(source, R.id.ranking_num_two, "field 'ranking_num_two'", ImageView.class);
    target.ranking_num_thress = Utils.findRequiredViewAsType(source, R.id.ranking_num_thress, "field 'ranking_num_thress'", ImageView.class);
    // text1 to text8 use ids of the same name, while textS1 to textS8 below map to ids text_S1 to
    // text_S8, which keep an underscore the fields drop.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.textS1 = Utils.findRequiredViewAsType(source, R.id.text_S1, "field 'textS1'", TextView.class);
    target.textS2 = Utils.findRequiredViewAsType(source, R.id.text_S2, "field 'textS2'", TextView.class);
    target.textS3 = Utils.findRequiredViewAsType(source, R.id.text_S3, "field 'textS3'", TextView.class);
    target.textS4 = Utils.findRequiredViewAsType(source, R.id.text_S4, "field 'textS4'", TextView.class);
    target.textS5 = Utils.findRequiredViewAsType(source, R.id.text_S5, "field 'textS5'", TextView.class);
    target.textS6 = Utils.findRequiredViewAsType(source, R.id.text_S6, "field 'textS6'", TextView.class);
    target.textS7 = Utils.findRequiredViewAsType(source, R.id.text_S7, "field 'textS7'", TextView.class);
    target.textS8 = Utils.findRequiredViewAsType(source, R.id.text_S8, "field 'textS8'", TextView.class);
    target.som_week_functions = Utils.findRequiredViewAsType(source, R.id.som_week_functions, "field 'som_week_functions'", LinearLayout.class);
    target.radio_group_cob_web_teacher = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_teacher, "field 'radio_group_cob_web_teacher'", RadioGroup.class);
    target.som_week_teacher = Utils.findRequiredViewAsType(source, R.id.som_week_teacher, "field 'som_week_teacher'", LinearLayout.class);
    target.somweek_student = Utils.findRequiredViewAsType(source, R.id.somweek_student, "field 'somweek_student'", LinearLayout.class);
    target.somDougstudent = Utils.findRequiredViewAsType(source, R.id.somDougstudent, "field 'somDougstudent'", LinearLayout.class);
    // This view and the method-only view at ll_look_more_check both call onViewClicked with the
    // clicked view, so that method must tell them apart from the view it is given, for example by
    // its id.
    view = Utils.findRequiredView(source, R.id.ll_people_change, "field 'll_people_change' and method 'onViewClicked'");
    target.ll_people_change = Utils.castView(view, R.id.ll_people_change, "field 'll_people_change'", LinearLayout.class);
    view2131691592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    target.text_total_number = Utils.findRequiredViewAsType(source, R.id.text_total_number, "field 'text_total_number'", TextView.class);
    target.linear1_historical_layout = Utils.findRequiredViewAsType(source, R.id.linear1_historical_layout, "field 'linear1_historical_layout'", LinearLayout.class);
    target.recyler_som_week_resumption = Utils.findRequiredViewAsType(source, R.id.recyler_som_week_resumption, "field 'recyler_som_week_resumption'", RecyclerView.class);
    target.som_week_resumption_horizontal = Utils.findRequiredViewAsType(source, R.id.som_week_resumption_horizontal, "field 'som_week_resumption_horizontal'", HorizontalListView.class);
    target.text_ci_1 = Utils.findRequiredViewAsType(source, R.id.text_ci_1, "field 'text_ci_1'", TextView.class);
    target.text_ci_2 = Utils.findRequiredViewAsType(source, R.id.text_ci_2, "field 'text_ci_2'", TextView.class);
    target.text_ci_3 = Utils.findRequiredViewAsType(source, R.id.text_ci_3, "field 'text_ci_3'", TextView.class);
    target.text_ci_4 = Utils.findRequiredViewAsType(source, R.id.text_ci_4, "field 'text_ci_4'", TextView.class);
    target.text_ci_5 = Utils.findRequiredViewAsType(source, R.id.text_ci_5, "field 'text_ci_5'", TextView.class);
    target.text_sum_count = Utils.findRequiredViewAsType(source, R.id.text_sum_count, "field 'text_sum_count'", TextView.class);
    target.text_sum_submint = Utils.findRequiredViewAsType(source, R.id.text_sum_submint, "field 'text_sum_submint'", TextView.class);
    target.text_sum_accomplish = Utils.findRequiredViewAsType(source, R.id.text_sum_accomplish, "field 'text_sum_accomplish'", TextView.class);
    // The _som_week_1 and _som_week TextView sets use the same spelling for field and id, so they
    // can be traced by name.
    target.text_absenteeism_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week_1, "field 'text_absenteeism_som_week_1'", TextView.class);
    target.text_other_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_other_som_week_1, "field 'text_other_som_week_1'", TextView.class);
    target.text_overtime_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week_1, "field 'text_overtime_som_week_1'", TextView.class);
    target.text_absenteeism_som_week = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week, "field 'text_absenteeism_som_week'", TextView.class);
    target.text_sick_som_week = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week, "field 'text_sick_som_week'", TextView.class);
    target.text_leave_som_week = Utils.findRequiredViewAsType(source, R.id.text_leave_som_week, "field 'text_leave_som_week'", TextView.class);
    target.text_other_som_week = Utils.findRequiredViewAsType(source, R.id.text_other_som_week, "field 'text_other_som_week'", TextView.class);
    target.text_overtime_som_week = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week, "field 'text_overtime_som_week'", TextView.class);
    // The field sorce_data_1 is filled from id textNum_1; the names do not match, so search by id,
    // not by field name, to find this view in the layout.
    target.sorce_data_1 = Utils.findRequiredViewAsType(source, R.id.textNum_1, "field 'sorce_data_1'", TextView.class);
    target.text_sick_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week_1, "field 'text_sick_som_week_1'", TextView.class);
    target.self_growth_id = Utils.findRequiredViewAsType(source, R.id.self_growth_id, "field 'self_growth_id'", TextView.class);
    target.radio_group_student_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_student_1, "field 'radio_group_student_1'", RadioGroup.class);
    target.self_growth_student_5 = Utils.findRequiredViewAsType(source, R.id.self_growth_student_5, "field 'self_growth_student_5'", BarChart.class);
    // The group and its three RadioButtons are bound separately; whether the buttons sit inside
    // the group is a layout matter this class does not check.
    target.week_teacher_quantitative_group = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_group, "field 'week_teacher_quantitative_group'", RadioGroup.class);
    target.week_teacher_quantitative_radio_1 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_1, "field 'week_teacher_quantitative_radio_1'", RadioButton.class);
    target.week_teacher_quantitative_radio_2 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_2, "field 'week_teacher_quantitative_radio_2'", RadioButton.class);
    target.week_teacher_quantitative_radio_3 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_3, "field 'week_teacher_quantitative_radio_3'", RadioButton.class);
    // Fourth click binding; onMoreworkErrorClick gets no view argument.
    view = Utils.findRequiredView(source, R.id.tv_more_work_error, "field 'tv_more_work_error' and method 'onMoreworkErrorClick'");
    target.tv_more_work_error = Utils.castView(view, R.id.tv_more_work_error, "field 'tv_more_work_error'", TextView.class);
    view2131693925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreworkErrorClick();
      }
    });
    // Eight TextViews follow in two sets of four, percentage ids then title_num ids, each field
    // spelled the same as its id.
    target.text_som_week_complaint_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_percentage_abnormal, "field 'text_som_week_complaint_percentage_abnormal'", TextView.class);
    target.text_som_week_appeal_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_percentage_abnormal, "field 'text_som_week_appeal_percentage_abnormal'", TextView.class);
    target.text_som_week_claim_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_percentage_abnormal, "field 'text_som_week_claim_percentage_abnormal'", TextView.class);
    target.text_som_week_Error_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_percentage_abnormal, "field 'text_som_week_Error_percentage_abnormal'", TextView.class);
    target.text_som_week_complaint_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num_abnormal, "field 'text_som_week_complaint_title_num_abnormal'", TextView.class);
    target.text_som_week_appeal_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_title_num_abnormal, "field 'text_som_week_appeal_title_num_abnormal'", TextView.class);
    target.text_som_week_claim_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_title_num_abnormal, "field 'text_som_week_claim_title_num_abnormal'", TextView.class);
    target.text_som_week_Error_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num_abnormal, "field 'text_som_week_Error_title_num_abnormal'", TextView.class);
    // Method-only binding: the view gets a listener but no fragment field. Its id
    // ll_look_more_check is a different resource from llLookMoreChech bound earlier, so these are
    // two separate views.
    view = Utils.findRequiredView(source, R.id.ll_look_more_check, "method 'onViewClicked'");
    // Kept only so unbind can remove this listener, since nothing else holds this view.
    view2131693949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling steps below still reach the
    // fragment.
    SomWeekFragment target = this.target;
    // A second call finds target null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so if a later step throws, a repeated call reports the
    // bindings as cleared rather than running again.
    this.target = null;

    // Each field is set back to null in the order the constructor assigned it, so views of the old
    // layout are no longer held through the fragment.
    target.scoce_data = null;
    target.view_more = null;
    target.text_s_1 = null;
    target.text_souce_1 = null;
    target.souce_title = null;
    target.relativeLayout = null;
    target.llLookMoreChech = null;
    target.linear_chcek = null;
    target.linear_details = null;
    target.radio_group_1_check = null;
    target.raderchart_som_week_career = null;
    target.radio_group_career = null;
    target.mBarChart = null;
    target.som_week_footview = null;
    target.raderchart_som_week_career_2 = null;
    target.som_week_since_abnormal = null;
    target.radio_group_cob_web = null;
    target.radio_group_cob_web_abnormal = null;
    target.radio_group_meeting = null;
    target.som_funation_recycler_meeting = null;
    target.raderchart_som_week_career_3 = null;
    target.mpiechart_som_week_abnormal = null;
    target.recy_som_week_supervision = null;
    target.radio_group_som_week_supervision = null;
    target.som_week_comparison = null;
    target.som_week_facultyrating = null;
    target.radio_group_som_week_facultyrating = null;
    target.text_facultyation = null;
    target.mLineChart = null;
    target.rname_som_week_2_facultyrating = null;
    target.secord_som_week_image_2_facultyrating = null;
    target.first_rname_2_facultyrating = null;
    target.first_im_1_facultyrating = null;
    target.third_name_3_facultyrating = null;
    target.third_rimage_3_facultyrating = null;
    target.self_growth__teacher = null;
    target.self_growth_teacher_2 = null;
    target.self_growth_teacher_3 = null;
    target.bar_chart_historical_comparison = null;
    target.bar_abnormal = null;
    target.bar_chart_staff_0 = null;
    target.bar_group_cob_web_task_teacher = null;
    target.bar_chart_one_anvinoal = null;
    target.barchart_som_week_record__anvinoal = null;
    target.one_som_week_1 = null;
    target.one_som_week_2 = null;
    target.headlistview_som_day_1 = null;
    target.two_sit_cubwek_2 = null;
    target.one_sit_cubwek_1 = null;
    target.thress_sit_cubwek_3 = null;
    target.thress_sit_envation = null;
    target.one_sit_envation = null;
    target.two_sit_envation = null;
    target.jiaozhi_gong = null;
    target.radioButton_meeting_1 = null;
    target.radioButton_meeting_2 = null;
    target.cirCleView = null;
    target.text_total = null;
    // Click-bound fields are nulled like the rest; their listeners are removed separately at the
    // end.
    target.tv_more_metting = null;
    target.recycler_som_week_1 = null;
    target.layout_som_week_1 = null;
    target.layout_som_week_2 = null;
    target.layout_som_week_3 = null;
    target.layout_som_week_4 = null;
    target.tvSiesta = null;
    target.tvDormHouse = null;
    target.tvProcess = null;
    target.general_linear_week_abnormal = null;
    target.linear_som_week_detail = null;
    target.tv_tips = null;
    target.recycler_summary_week = null;
    // Only the fragment's references are dropped; the views themselves are left unchanged.
    target.view_doughnut_1 = null;
    target.view_doughnut_2 = null;
    target.lienar_doughbut = null;
    target.linear_view_4 = null;
    target.linear_view_5 = null;
    target.som_week_cobweb = null;
    target.som_week_career_development_points = null;
    target.recycler_envation = null;
    target.som_week_rewards = null;
    target.som_week_rewardss = null;
    target.som_week_rewards_recycler = null;
    target.ranking_num_one = null;
    target.ranking_num_two = null;
    target.ranking_num_thress = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.textS1 = null;
    target.textS2 = null;
    target.textS3 = null;
    target.textS4 = null;
    target.textS5 = null;
    target.textS6 = null;
    target.textS7 = null;
    target.textS8 = null;
    target.som_week_functions = null;
    target.radio_group_cob_web_teacher = null;
    target.som_week_teacher = null;
    target.somweek_student = null;
    target.somDougstudent = null;
    // The second onViewClicked source; clearing the field does not remove its listener, which
    // happens below through the stored view.
    target.ll_people_change = null;
    target.text_total_number = null;
    target.linear1_historical_layout = null;
    target.recyler_som_week_resumption = null;
    target.som_week_resumption_horizontal = null;
    target.text_ci_1 = null;
    target.text_ci_2 = null;
    target.text_ci_3 = null;
    target.text_ci_4 = null;
    target.text_ci_5 = null;
    target.text_sum_count = null;
    target.text_sum_submint = null;
    target.text_sum_accomplish = null;
    target.text_absenteeism_som_week_1 = null;
    target.text_other_som_week_1 = null;
    target.text_overtime_som_week_1 = null;
    target.text_absenteeism_som_week = null;
    target.text_sick_som_week = null;
    target.text_leave_som_week = null;
    target.text_other_som_week = null;
    target.text_overtime_som_week = null;
    target.sorce_data_1 = null;
    target.text_sick_som_week_1 = null;
    target.self_growth_id = null;
    target.radio_group_student_1 = null;
    target.self_growth_student_5 = null;
    target.week_teacher_quantitative_group = null;
    target.week_teacher_quantitative_radio_1 = null;
    target.week_teacher_quantitative_radio_2 = null;
    target.week_teacher_quantitative_radio_3 = null;
    // Last click-bound field; the eight TextViews after it are plain bindings.
    target.tv_more_work_error = null;
    target.text_som_week_complaint_percentage_abnormal = null;
    target.text_som_week_appeal_percentage_abnormal = null;
    target.text_som_week_claim_percentage_abnormal = null;
    target.text_som_week_Error_percentage_abnormal = null;
    target.text_som_week_complaint_title_num_abnormal = null;
    target.text_som_week_appeal_title_num_abnormal = null;
    target.text_som_week_claim_title_num_abnormal = null;
    target.text_som_week_Error_title_num_abnormal = null;

    // Detaching each listener breaks the view's link to the anonymous listener and through it to
    // the fragment; the stored view reference is cleared right after.
    view2131691662.setOnClickListener(null);
    view2131691662 = null;
    view2131691663.setOnClickListener(null);
    view2131691663 = null;
    view2131691592.setOnClickListener(null);
    view2131691592 = null;
    view2131693925.setOnClickListener(null);
    view2131693925 = null;
    // The method-only view is reachable here only through this stored reference, since no fragment
    // field points to it.
    view2131693949.setOnClickListener(null);
    view2131693949 = null;
  }
}
