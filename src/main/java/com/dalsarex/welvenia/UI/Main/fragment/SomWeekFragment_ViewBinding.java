/*
 * Attaches the views of an inflated layout to fields of SomWeekFragment and wires five click
 * handlers, then undoes both in unbind. The constructor looks up each view by resource id under
 * the given root and checks it against the field's type. It stores each view directly on the
 * target fragment. Five of those views also get a DebouncingOnClickListener that forwards to a
 * fragment method, and are kept in this object's own fields so unbind can detach those listeners
 * after clearing the fragment's fields. The constructor must run on a fully inflated root before
 * the fragment uses any bound field, and unbind may be called only once.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.ruffian.library.widget.RImageView;

/**
 * Holds the fragment and the five click-wired views between construction and unbind; a null target
 * marks a binding that has already been cleared.
 */
public class SomWeekFragment_ViewBinding implements Unbinder {
  /**
   * Set to null as the first step of unbind, which is what makes a second unbind call throw
   * instead of touching the fragment again.
   */
  private SomWeekFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the listener captures the fragment,
   * so leaving it attached would keep the fragment reachable through the view.
   */
  private View view2131760033;

  /**
   * Same role as the field above, for the view whose clicks go to onMorePunishHonorClick.
   */
  private View view2131759506;

  /**
   * Same role, for the view whose clicks go to onMoreworkErrorClick.
   */
  private View view2131760280;

  /**
   * Same role, for the view whose clicks go to onMoreMettingClick.
   */
  private View view2131760134;

  /**
   * Same role, for the second view whose clicks go to onViewClicked.
   */
  private View view2131760313;

  /**
   * Must be called on the main thread because it reads views and attaches listeners. Every lookup
   * is required, so a missing id or a view of the wrong class throws IllegalStateException from
   * ButterKnife's Utils and stops binding partway, leaving the fields assigned so far already set
   * on the fragment.
   */
  @UiThread
  public SomWeekFragment_ViewBinding(final SomWeekFragment target, View source) {
    // Stored before any lookup; if a later lookup throws, the constructor never returns this
    // object, so no unbind exists to undo the fields already assigned.
    this.target = target;

    // Scratch variable reused for each click-wired view, so the same instance that is cast into
    // the fragment field also receives the listener and is saved for unbind.
    View view;
    // Plain findRequiredView with no cast: these two fields accept whatever View class the layout
    // holds under each id.
    target.view_doughnut_1 = Utils.findRequiredView(source, R.id.view_doughnut_1, "field 'view_doughnut_1'");
    target.view_doughnut_2 = Utils.findRequiredView(source, R.id.view_doughnut_2, "field 'view_doughnut_2'");
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    view = Utils.findRequiredView(source, R.id.ll_people_change, "field 'll_people_change' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout, so if the layout changes this
    // view to another class, binding fails here rather than at first use.
    target.ll_people_change = Utils.castView(view, R.id.ll_people_change, "field 'll_people_change'", LinearLayout.class);
    view2131760033 = view;
    // DebouncingOnClickListener drops clicks until a re-enable it posts to the main thread has
    // run, and that gate is shared by all its instances, so a fast double tap across any two of
    // these five views runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view because ll_look_more_check also routes here; onViewClicked has
        // to tell the two apart by the view it is given.
        target.onViewClicked(p0);
      }
    });
    // From here on, findRequiredViewAsType does lookup and cast in one call for views that need no
    // listener; the class argument sets both the runtime check and the type assigned to the field.
    target.headlistview_som_day_1 = Utils.findRequiredViewAsType(source, R.id.headlistview_som_day_1, "field 'headlistview_som_day_1'", HorizontalListView.class);
    // RecyclerView is the support-library class from android.support.v7.widget, so the layout must
    // use that class or a subclass for the cast to pass.
    target.recycler_som_week_1 = Utils.findRequiredViewAsType(source, R.id.recycler_som_week_1, "field 'recycler_som_week_1'", RecyclerView.class);
    target.radio_group_cob_web = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web, "field 'radio_group_cob_web'", RadioGroup.class);
    // BarChart comes from the MPAndroidChart package com.github.mikephil.charting; a chart of
    // another kind under this id would fail the cast.
    target.bar_abnormal = Utils.findRequiredViewAsType(source, R.id.bar_abnormal, "field 'bar_abnormal'", BarChart.class);
    target.text_leave_som_week = Utils.findRequiredViewAsType(source, R.id.text_leave_som_week, "field 'text_leave_som_week'", TextView.class);
    // text_s_1 is a different id from text_ss_1, which binds to textS1 further down, so these two
    // fields point at different views.
    target.text_s_1 = Utils.findRequiredViewAsType(source, R.id.text_s_1, "field 'text_s_1'", TextView.class);
    // Each category below has a pair of TextViews, the plain id and one suffixed _1, and both must
    // exist in the layout or binding stops.
    target.text_sick_som_week = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week, "field 'text_sick_som_week'", TextView.class);
    target.text_sick_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_sick_som_week_1, "field 'text_sick_som_week_1'", TextView.class);
    target.text_other_som_week = Utils.findRequiredViewAsType(source, R.id.text_other_som_week, "field 'text_other_som_week'", TextView.class);
    target.text_other_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_other_som_week_1, "field 'text_other_som_week_1'", TextView.class);
    target.text_absenteeism_som_week = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week, "field 'text_absenteeism_som_week'", TextView.class);
    target.text_absenteeism_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_absenteeism_som_week_1, "field 'text_absenteeism_som_week_1'", TextView.class);
    target.text_overtime_som_week = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week, "field 'text_overtime_som_week'", TextView.class);
    target.text_overtime_som_week_1 = Utils.findRequiredViewAsType(source, R.id.text_overtime_som_week_1, "field 'text_overtime_som_week_1'", TextView.class);
    target.linear_view_4 = Utils.findRequiredViewAsType(source, R.id.linear_view_4, "field 'linear_view_4'", LinearLayout.class);
    target.lienar_doughbut = Utils.findRequiredViewAsType(source, R.id.lienar_doughbut, "field 'lienar_doughbut'", LinearLayout.class);
    target.linear_view_5 = Utils.findRequiredViewAsType(source, R.id.linear_view_5, "field 'linear_view_5'", LinearLayout.class);
    // The field name differs from the id: relativeLayout holds the view whose id is relCircle.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relCircle, "field 'relativeLayout'", RelativeLayout.class);
    // CircularProgressView is the project's own widget from com.dalsarex.welvenia.Widget; the cast
    // passes for it or any subclass.
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.text_ci_1 = Utils.findRequiredViewAsType(source, R.id.text_ci_1, "field 'text_ci_1'", TextView.class);
    target.text_ci_2 = Utils.findRequiredViewAsType(source, R.id.text_ci_2, "field 'text_ci_2'", TextView.class);
    target.text_ci_3 = Utils.findRequiredViewAsType(source, R.id.text_ci_3, "field 'text_ci_3'", TextView.class);
    target.text_ci_4 = Utils.findRequiredViewAsType(source, R.id.text_ci_4, "field 'text_ci_4'", TextView.class);
    target.text_ci_5 = Utils.findRequiredViewAsType(source, R.id.text_ci_5, "field 'text_ci_5'", TextView.class);
    target.ranking_num_thress = Utils.findRequiredViewAsType(source, R.id.ranking_num_thress, "field 'ranking_num_thress'", ImageView.class);
    target.ranking_num_one = Utils.findRequiredViewAsType(source, R.id.ranking_num_one, "field 'ranking_num_one'", ImageView.class);
    target.ranking_num_two = Utils.findRequiredViewAsType(source, R.id.ranking_num_two, "field 'ranking_num_two'", ImageView.class);
    // The ids here carry a _1s suffix that the field names tvDormHouse and tvSiesta drop.
    target.tvDormHouse = Utils.findRequiredViewAsType(source, R.id.tvDormHouse_1s, "field 'tvDormHouse'", TextView.class);
    target.tvSiesta = Utils.findRequiredViewAsType(source, R.id.tvSiesta_1s, "field 'tvSiesta'", TextView.class);
    target.radio_group_1_check = Utils.findRequiredViewAsType(source, R.id.radio_group_1_check, "field 'radio_group_1_check'", RadioGroup.class);
    target.linear_chcek = Utils.findRequiredViewAsType(source, R.id.linear_chcek, "field 'linear_chcek'", LinearLayout.class);
    target.text_sum_count = Utils.findRequiredViewAsType(source, R.id.text_sum_count, "field 'text_sum_count'", TextView.class);
    target.text_sum_submint = Utils.findRequiredViewAsType(source, R.id.text_sum_submint, "field 'text_sum_submint'", TextView.class);
    target.text_sum_accomplish = Utils.findRequiredViewAsType(source, R.id.text_sum_accomplish, "field 'text_sum_accomplish'", TextView.class);
    target.recycler_summary_week = Utils.findRequiredViewAsType(source, R.id.recycler_summary_week, "field 'recycler_summary_week'", RecyclerView.class);
    // Despite the bar_chart prefix, this id is checked and stored as a LineChart.
    target.bar_chart_historical_comparison = Utils.findRequiredViewAsType(source, R.id.bar_chart_historical_comparison, "field 'bar_chart_historical_comparison'", LineChart.class);
    target.linear1_historical_layout = Utils.findRequiredViewAsType(source, R.id.linear1_historical_layout, "field 'linear1_historical_layout'", LinearLayout.class);
    target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
    target.radio_group_som_week_supervision = Utils.findRequiredViewAsType(source, R.id.radio_group_som_week_supervision, "field 'radio_group_som_week_supervision'", RadioGroup.class);
    target.linear_details = Utils.findRequiredViewAsType(source, R.id.linear_details, "field 'linear_details'", LinearLayout.class);
    target.week_teacher_quantitative_group = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_group, "field 'week_teacher_quantitative_group'", RadioGroup.class);
    // The three quantitative radio buttons are bound one by one as well as their group on the line
    // above, so code can read or set each button directly.
    target.week_teacher_quantitative_radio_1 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_1, "field 'week_teacher_quantitative_radio_1'", RadioButton.class);
    target.week_teacher_quantitative_radio_2 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_2, "field 'week_teacher_quantitative_radio_2'", RadioButton.class);
    target.week_teacher_quantitative_radio_3 = Utils.findRequiredViewAsType(source, R.id.week_teacher_quantitative_radio_3, "field 'week_teacher_quantitative_radio_3'", RadioButton.class);
    target.one_som_week_1 = Utils.findRequiredViewAsType(source, R.id.one_som_week_1, "field 'one_som_week_1'", TextView.class);
    target.one_som_week_2 = Utils.findRequiredViewAsType(source, R.id.one_som_week_2, "field 'one_som_week_2'", TextView.class);
    target.recy_som_week_supervision = Utils.findRequiredViewAsType(source, R.id.recy_som_week_supervision, "field 'recy_som_week_supervision'", RecyclerView.class);
    target.radio_group_cob_web_abnormal = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_abnormal, "field 'radio_group_cob_web_abnormal'", RadioGroup.class);
    target.mpiechart_som_week_abnormal = Utils.findRequiredViewAsType(source, R.id.mpiechart_som_week_abnormal, "field 'mpiechart_som_week_abnormal'", PieChart.class);
    // Each lookup here is independent of the others, so the order of these statements only decides
    // which missing id is reported first when the layout lacks several.
    target.text_som_week_Error_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_title_num_abnormal, "field 'text_som_week_Error_title_num_abnormal'", TextView.class);
    target.text_som_week_complaint_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_title_num_abnormal, "field 'text_som_week_complaint_title_num_abnormal'", TextView.class);
    target.text_som_week_claim_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_title_num_abnormal, "field 'text_som_week_claim_title_num_abnormal'", TextView.class);
    target.text_som_week_appeal_title_num_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_title_num_abnormal, "field 'text_som_week_appeal_title_num_abnormal'", TextView.class);
    target.text_som_week_Error_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_Error_percentage_abnormal, "field 'text_som_week_Error_percentage_abnormal'", TextView.class);
    target.text_som_week_complaint_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_complaint_percentage_abnormal, "field 'text_som_week_complaint_percentage_abnormal'", TextView.class);
    target.text_som_week_appeal_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_appeal_percentage_abnormal, "field 'text_som_week_appeal_percentage_abnormal'", TextView.class);
    target.text_som_week_claim_percentage_abnormal = Utils.findRequiredViewAsType(source, R.id.text_som_week_claim_percentage_abnormal, "field 'text_som_week_claim_percentage_abnormal'", TextView.class);
    // HorizontalListView is from the project's own com.dalsarex.welvenia.Utils package, not
    // butterknife.internal.Utils, which performs the lookups.
    target.som_week_resumption_horizontal = Utils.findRequiredViewAsType(source, R.id.som_week_resumption_horizontal, "field 'som_week_resumption_horizontal'", HorizontalListView.class);
    target.recyler_som_week_resumption = Utils.findRequiredViewAsType(source, R.id.recyler_som_week_resumption, "field 'recyler_som_week_resumption'", RecyclerView.class);
    target.general_linear_week_abnormal = Utils.findRequiredViewAsType(source, R.id.general_linear_week_abnormal, "field 'general_linear_week_abnormal'", LinearLayout.class);
    target.linear_som_week_detail = Utils.findRequiredViewAsType(source, R.id.linear_som_week_detail, "field 'linear_som_week_detail'", LinearLayout.class);
    target.som_week_comparison = Utils.findRequiredViewAsType(source, R.id.som_week_comparison, "field 'som_week_comparison'", LinearLayout.class);
    target.bar_chart_one_anvinoal = Utils.findRequiredViewAsType(source, R.id.bar_chart_one_anvinoal, "field 'bar_chart_one_anvinoal'", BarChart.class);
    target.barchart_som_week_record__anvinoal = Utils.findRequiredViewAsType(source, R.id.barchart_som_week_record__anvinoal, "field 'barchart_som_week_record__anvinoal'", BarChart.class);
    target.one_sit_cubwek_1 = Utils.findRequiredViewAsType(source, R.id.one_sit_cubwek_1, "field 'one_sit_cubwek_1'", TextView.class);
    target.two_sit_cubwek_2 = Utils.findRequiredViewAsType(source, R.id.two_sit_cubwek_2, "field 'two_sit_cubwek_2'", TextView.class);
    target.thress_sit_cubwek_3 = Utils.findRequiredViewAsType(source, R.id.thress_sit_cubwek_3, "field 'thress_sit_cubwek_3'", TextView.class);
    target.radio_group_cob_web_teacher = Utils.findRequiredViewAsType(source, R.id.radio_group_cob_web_teacher, "field 'radio_group_cob_web_teacher'", RadioGroup.class);
    // Although the name starts with bar_, this id is required to be a RadioButton.
    target.bar_group_cob_web_task_teacher = Utils.findRequiredViewAsType(source, R.id.bar_group_cob_web_task_teacher, "field 'bar_group_cob_web_task_teacher'", RadioButton.class);
    // Field tv_tips maps to the id tv_tipssss.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tipssss, "field 'tv_tips'", TextView.class);
    target.self_growth__teacher = Utils.findRequiredViewAsType(source, R.id.self_growth__teacher, "field 'self_growth__teacher'", RadarChart.class);
    target.self_growth_teacher_2 = Utils.findRequiredViewAsType(source, R.id.self_growth_teacher_2, "field 'self_growth_teacher_2'", RadarChart.class);
    // Field self_growth_teacher_3 is bound to the id self_growth_teacher_5 and is a BarChart,
    // unlike the two RadarChart fields before it.
    target.self_growth_teacher_3 = Utils.findRequiredViewAsType(source, R.id.self_growth_teacher_5, "field 'self_growth_teacher_3'", BarChart.class);
    target.self_growth_student_5 = Utils.findRequiredViewAsType(source, R.id.self_growth_student_5, "field 'self_growth_student_5'", BarChart.class);
    // Second click-wired view; its handler takes no arguments, so onMorePunishHonorClick never
    // sees which view was tapped.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'view_more' and method 'onMorePunishHonorClick'");
    target.view_more = Utils.castView(view, R.id.view_more, "field 'view_more'", LinearLayout.class);
    // Saved so unbind can clear the listener set on the next statement.
    view2131759506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored because this view has a handler of its own.
        target.onMorePunishHonorClick();
      }
    });
    target.som_week_rewards = Utils.findRequiredViewAsType(source, R.id.som_week_rewards, "field 'som_week_rewards'", HorizontalListView.class);
    target.som_week_rewards_recycler = Utils.findRequiredViewAsType(source, R.id.som_week_rewards_recycler, "field 'som_week_rewards_recycler'", RecyclerView.class);
    target.layout_som_week_1 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_1, "field 'layout_som_week_1'", LinearLayout.class);
    target.layout_som_week_2 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_2, "field 'layout_som_week_2'", LinearLayout.class);
    target.layout_som_week_3 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_3, "field 'layout_som_week_3'", LinearLayout.class);
    target.layout_som_week_4 = Utils.findRequiredViewAsType(source, R.id.layout_som_week_4, "field 'layout_som_week_4'", LinearLayout.class);
    // Third click-wired view, cast to TextView rather than a layout, with clicks sent to
    // onMoreworkErrorClick.
    view = Utils.findRequiredView(source, R.id.tv_more_work_error, "field 'tv_more_work_error' and method 'onMoreworkErrorClick'");
    target.tv_more_work_error = Utils.castView(view, R.id.tv_more_work_error, "field 'tv_more_work_error'", TextView.class);
    view2131760280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreworkErrorClick();
      }
    });
    target.som_week_since_abnormal = Utils.findRequiredViewAsType(source, R.id.som_week_since_abnormal, "field 'som_week_since_abnormal'", LinearLayout.class);
    target.som_week_cobweb = Utils.findRequiredViewAsType(source, R.id.som_week_cobweb, "field 'som_week_cobweb'", LinearLayout.class);
    target.som_week_career_development_points = Utils.findRequiredViewAsType(source, R.id.som_week_career_development_points, "field 'som_week_career_development_points'", LinearLayout.class);
    target.radio_group_career = Utils.findRequiredViewAsType(source, R.id.radio_group_career, "field 'radio_group_career'", RadioGroup.class);
    // Only this first raderchart_som_week_career field is a RadarChart; the _2 field is cast to
    // RecyclerView and _3 to BarChart, so code using them must follow those types.
    target.raderchart_som_week_career = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career, "field 'raderchart_som_week_career'", RadarChart.class);
    target.raderchart_som_week_career_2 = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career_2, "field 'raderchart_som_week_career_2'", RecyclerView.class);
    target.raderchart_som_week_career_3 = Utils.findRequiredViewAsType(source, R.id.raderchart_som_week_career_3, "field 'raderchart_som_week_career_3'", BarChart.class);
    target.som_week_rewardss = Utils.findRequiredViewAsType(source, R.id.som_week_rewardss, "field 'som_week_rewardss'", LinearLayout.class);
    target.som_week_facultyrating = Utils.findRequiredViewAsType(source, R.id.som_week_facultyrating, "field 'som_week_facultyrating'", LinearLayout.class);
    target.som_week_footview = Utils.findRequiredViewAsType(source, R.id.som_week_footview, "field 'som_week_footview'", LinearLayout.class);
    target.self_growth_id = Utils.findRequiredViewAsType(source, R.id.self_growth_id, "field 'self_growth_id'", TextView.class);
    target.text_facultyation = Utils.findRequiredViewAsType(source, R.id.text_facultyation, "field 'text_facultyation'", TextView.class);
    target.radio_group_student_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_student_1, "field 'radio_group_student_1'", RadioGroup.class);
    target.radio_group_som_week_facultyrating = Utils.findRequiredViewAsType(source, R.id.radio_group_som_week_facultyrating, "field 'radio_group_som_week_facultyrating'", RadioGroup.class);
    // The three facultyrating images are RImageView instances from com.ruffian.library.widget; a
    // plain ImageView under these ids would fail the cast.
    target.secord_som_week_image_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.secord_som_week_image_2_facultyrating, "field 'secord_som_week_image_2_facultyrating'", RImageView.class);
    target.first_im_1_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_im_1_facultyrating, "field 'first_im_1_facultyrating'", RImageView.class);
    target.third_rimage_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_rimage_3_facultyrating, "field 'third_rimage_3_facultyrating'", RImageView.class);
    target.rname_som_week_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.rname_som_week_2_facultyrating, "field 'rname_som_week_2_facultyrating'", TextView.class);
    target.first_rname_2_facultyrating = Utils.findRequiredViewAsType(source, R.id.first_rname_2_facultyrating, "field 'first_rname_2_facultyrating'", TextView.class);
    target.third_name_3_facultyrating = Utils.findRequiredViewAsType(source, R.id.third_name_3_facultyrating, "field 'third_name_3_facultyrating'", TextView.class);
    target.som_week_functions = Utils.findRequiredViewAsType(source, R.id.som_week_functions, "field 'som_week_functions'", LinearLayout.class);
    target.one_sit_envation = Utils.findRequiredViewAsType(source, R.id.one_sit_envation, "field 'one_sit_envation'", TextView.class);
    target.two_sit_envation = Utils.findRequiredViewAsType(source, R.id.two_sit_envation, "field 'two_sit_envation'", TextView.class);
    target.thress_sit_envation = Utils.findRequiredViewAsType(source, R.id.thress_sit_envation, "field 'thress_sit_envation'", TextView.class);
    target.recycler_envation = Utils.findRequiredViewAsType(source, R.id.recycler_envation, "field 'recycler_envation'", RecyclerView.class);
    // mBarChart is the BarChart found under the id bar_chart_organization_construction.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_organization_construction, "field 'mBarChart'", BarChart.class);
    // Fourth click-wired view, forwarding to onMoreMettingClick with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_more_metting, "field 'tv_more_metting' and method 'onMoreMettingClick'");
    target.tv_more_metting = Utils.castView(view, R.id.tv_more_metting, "field 'tv_more_metting'", TextView.class);
    view2131760134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreMettingClick();
      }
    });
    target.radio_group_meeting = Utils.findRequiredViewAsType(source, R.id.radio_group_meeting, "field 'radio_group_meeting'", RadioGroup.class);
    // The ids say radio_group_button, but each is cast to RadioButton and stored as
    // radioButton_meeting_1 or radioButton_meeting_2.
    target.radioButton_meeting_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_1, "field 'radioButton_meeting_1'", RadioButton.class);
    target.radioButton_meeting_2 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_2, "field 'radioButton_meeting_2'", RadioButton.class);
    target.som_funation_recycler_meeting = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_meeting, "field 'som_funation_recycler_meeting'", RecyclerView.class);
    // bar_chart_staff_0 is required to be a RadioButton, not a chart.
    target.bar_chart_staff_0 = Utils.findRequiredViewAsType(source, R.id.bar_chart_staff_0, "field 'bar_chart_staff_0'", RadioButton.class);
    // mLineChart holds the LineChart under the id line_chart_approval_management.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart_approval_management, "field 'mLineChart'", LineChart.class);
    target.souce_title = Utils.findRequiredViewAsType(source, R.id.souce_title, "field 'souce_title'", TextView.class);
    // Field scoce_data is bound to the id sorce_data; the spellings of field and id differ.
    target.scoce_data = Utils.findRequiredViewAsType(source, R.id.sorce_data, "field 'scoce_data'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_souce_1 = Utils.findRequiredViewAsType(source, R.id.text_souce_1, "field 'text_souce_1'", TextView.class);
    target.sorce_data_1 = Utils.findRequiredViewAsType(source, R.id.sorce_data_1, "field 'sorce_data_1'", TextView.class);
    target.text_total_number = Utils.findRequiredViewAsType(source, R.id.text_total_number, "field 'text_total_number'", TextView.class);
    target.som_week_teacher = Utils.findRequiredViewAsType(source, R.id.som_week_teacher, "field 'som_week_teacher'", LinearLayout.class);
    target.somweek_student = Utils.findRequiredViewAsType(source, R.id.somweek_student, "field 'somweek_student'", LinearLayout.class);
    // Fifth click-wired view; the field is llLookMoreChech while the id is ll_look_more_check, and
    // it shares onViewClicked with ll_people_change.
    view = Utils.findRequiredView(source, R.id.ll_look_more_check, "field 'llLookMoreChech' and method 'onViewClicked'");
    target.llLookMoreChech = Utils.castView(view, R.id.ll_look_more_check, "field 'llLookMoreChech'", LinearLayout.class);
    view2131760313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets onViewClicked distinguish this view from
        // ll_people_change.
        target.onViewClicked(p0);
      }
    });
    target.somDougstudent = Utils.findRequiredViewAsType(source, R.id.som_dougstudent, "field 'somDougstudent'", LinearLayout.class);
    // textS1 uses the id text_ss_1, while textS2 to textS8 use text_s_2 to text_s_8; the id
    // text_s_1 already belongs to the field text_s_1 above.
    target.textS1 = Utils.findRequiredViewAsType(source, R.id.text_ss_1, "field 'textS1'", TextView.class);
    target.textS2 = Utils.findRequiredViewAsType(source, R.id.text_s_2, "field 'textS2'", TextView.class);
    target.textS3 = Utils.findRequiredViewAsType(source, R.id.text_s_3, "field 'textS3'", TextView.class);
    target.textS4 = Utils.findRequiredViewAsType(source, R.id.text_s_4, "field 'textS4'", TextView.class);
    target.textS5 = Utils.findRequiredViewAsType(source, R.id.text_s_5, "field 'textS5'", TextView.class);
    target.textS6 = Utils.findRequiredViewAsType(source, R.id.text_s_6, "field 'textS6'", TextView.class);
    target.textS7 = Utils.findRequiredViewAsType(source, R.id.text_s_7, "field 'textS7'", TextView.class);
    target.textS8 = Utils.findRequiredViewAsType(source, R.id.text_s_8, "field 'textS8'", TextView.class);
    // text1 to text8 map one-to-one to the ids text_1 to text_8.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text_7, "field 'text7'", TextView.class);
    // Last lookup; once it returns, every field that unbind clears has been assigned.
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text_8, "field 'text8'", TextView.class);
  }

  /**
   * Any override must call this method (CallSuper) so the fragment fields and the five listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, so the rest of the method can still reach the fragment after
    // this.target is cleared.
    SomWeekFragment target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, marking this binding as spent.
    this.target = null;

    // The fields set in the constructor are reset here in the constructor's order, so the fragment
    // keeps no views after unbind; a field added to the constructor needs a matching line here.
    target.view_doughnut_1 = null;
    target.view_doughnut_2 = null;
    // Clearing this field does not detach its listener; that happens below through the view saved
    // in this binding's own field.
    target.ll_people_change = null;
    target.headlistview_som_day_1 = null;
    target.recycler_som_week_1 = null;
    target.radio_group_cob_web = null;
    target.bar_abnormal = null;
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
    target.linear_view_4 = null;
    target.lienar_doughbut = null;
    target.linear_view_5 = null;
    target.relativeLayout = null;
    target.cirCleView = null;
    target.tvProcess = null;
    target.text_ci_1 = null;
    target.text_ci_2 = null;
    target.text_ci_3 = null;
    target.text_ci_4 = null;
    target.text_ci_5 = null;
    target.ranking_num_thress = null;
    target.ranking_num_one = null;
    target.ranking_num_two = null;
    target.tvDormHouse = null;
    target.tvSiesta = null;
    target.radio_group_1_check = null;
    target.linear_chcek = null;
    target.text_sum_count = null;
    target.text_sum_submint = null;
    target.text_sum_accomplish = null;
    target.recycler_summary_week = null;
    target.bar_chart_historical_comparison = null;
    target.linear1_historical_layout = null;
    target.jiaozhi_gong = null;
    target.radio_group_som_week_supervision = null;
    target.linear_details = null;
    target.week_teacher_quantitative_group = null;
    target.week_teacher_quantitative_radio_1 = null;
    target.week_teacher_quantitative_radio_2 = null;
    target.week_teacher_quantitative_radio_3 = null;
    target.one_som_week_1 = null;
    target.one_som_week_2 = null;
    target.recy_som_week_supervision = null;
    target.radio_group_cob_web_abnormal = null;
    target.mpiechart_som_week_abnormal = null;
    target.text_som_week_Error_title_num_abnormal = null;
    target.text_som_week_complaint_title_num_abnormal = null;
    target.text_som_week_claim_title_num_abnormal = null;
    target.text_som_week_appeal_title_num_abnormal = null;
    target.text_som_week_Error_percentage_abnormal = null;
    target.text_som_week_complaint_percentage_abnormal = null;
    target.text_som_week_appeal_percentage_abnormal = null;
    target.text_som_week_claim_percentage_abnormal = null;
    target.som_week_resumption_horizontal = null;
    target.recyler_som_week_resumption = null;
    target.general_linear_week_abnormal = null;
    target.linear_som_week_detail = null;
    target.som_week_comparison = null;
    target.bar_chart_one_anvinoal = null;
    target.barchart_som_week_record__anvinoal = null;
    target.one_sit_cubwek_1 = null;
    target.two_sit_cubwek_2 = null;
    target.thress_sit_cubwek_3 = null;
    target.radio_group_cob_web_teacher = null;
    target.bar_group_cob_web_task_teacher = null;
    target.tv_tips = null;
    target.self_growth__teacher = null;
    target.self_growth_teacher_2 = null;
    target.self_growth_teacher_3 = null;
    target.self_growth_student_5 = null;
    target.view_more = null;
    target.som_week_rewards = null;
    target.som_week_rewards_recycler = null;
    target.layout_som_week_1 = null;
    target.layout_som_week_2 = null;
    target.layout_som_week_3 = null;
    target.layout_som_week_4 = null;
    target.tv_more_work_error = null;
    target.som_week_since_abnormal = null;
    target.som_week_cobweb = null;
    target.som_week_career_development_points = null;
    target.radio_group_career = null;
    target.raderchart_som_week_career = null;
    target.raderchart_som_week_career_2 = null;
    target.raderchart_som_week_career_3 = null;
    target.som_week_rewardss = null;
    target.som_week_facultyrating = null;
    target.som_week_footview = null;
    target.self_growth_id = null;
    target.text_facultyation = null;
    target.radio_group_student_1 = null;
    target.radio_group_som_week_facultyrating = null;
    target.secord_som_week_image_2_facultyrating = null;
    target.first_im_1_facultyrating = null;
    target.third_rimage_3_facultyrating = null;
    target.rname_som_week_2_facultyrating = null;
    target.first_rname_2_facultyrating = null;
    target.third_name_3_facultyrating = null;
    target.som_week_functions = null;
    target.one_sit_envation = null;
    target.two_sit_envation = null;
    target.thress_sit_envation = null;
    target.recycler_envation = null;
    target.mBarChart = null;
    target.tv_more_metting = null;
    target.radio_group_meeting = null;
    target.radioButton_meeting_1 = null;
    target.radioButton_meeting_2 = null;
    target.som_funation_recycler_meeting = null;
    target.bar_chart_staff_0 = null;
    target.mLineChart = null;
    target.souce_title = null;
    target.scoce_data = null;
    target.text_total = null;
    target.text_souce_1 = null;
    target.sorce_data_1 = null;
    target.text_total_number = null;
    target.som_week_teacher = null;
    target.somweek_student = null;
    // ll_people_change and llLookMoreChech both dispatch to onViewClicked; with both fields null,
    // the fragment can no longer reach either view, while their listeners are removed below.
    target.llLookMoreChech = null;
    target.somDougstudent = null;
    target.textS1 = null;
    target.textS2 = null;
    target.textS3 = null;
    target.textS4 = null;
    target.textS5 = null;
    target.textS6 = null;
    target.textS7 = null;
    target.textS8 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;

    // Setting a null listener drops the anonymous DebouncingOnClickListener, which captured the
    // fragment through the final target parameter; without this, the view would keep the fragment
    // reachable.
    view2131760033.setOnClickListener(null);
    // The saved reference is then dropped so this binding object no longer holds the view either.
    view2131760033 = null;
    // Same two steps for the view wired to onMorePunishHonorClick.
    view2131759506.setOnClickListener(null);
    view2131759506 = null;
    // Same two steps for the view wired to onMoreworkErrorClick.
    view2131760280.setOnClickListener(null);
    view2131760280 = null;
    // Same two steps for the view wired to onMoreMettingClick.
    view2131760134.setOnClickListener(null);
    view2131760134 = null;
    // Same two steps for the ll_look_more_check view, the second one routed to onViewClicked.
    view2131760313.setOnClickListener(null);
    view2131760313 = null;
  }
}
