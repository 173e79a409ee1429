/*
 * Looks up the views of the SOMSchoolActivity screen inside a given root view and stores each one
 * in a field of that activity. It also attaches Butter Knife debouncing click listeners that
 * forward clicks to the activity's handler methods. Construction does all lookups and listener
 * wiring in one pass on the UI thread. unbind() must be called exactly once afterwards: it nulls
 * every activity field this binding set, detaches every listener it attached, and throws if called
 * a second time. The listener views are kept in this object's own fields so that unbind can reach
 * them, including views the activity never stores.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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
import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.StickyScrollView;

/**
 * Implements Butter Knife's Unbinder for one SOMSchoolActivity instance. The binding is live from
 * construction until unbind(); the owner keeps the returned object and calls unbind when the views
 * should be released.
 */
public class SOMSchoolActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, and it then also works as
   * the flag that makes a second unbind call fail.
   */
  private SOMSchoolActivity target;

  /**
   * Each of the seventeen View fields from here down holds one view that received a click listener
   * in the constructor, so unbind can call setOnClickListener(null) on it. Twelve of those views
   * are also stored in activity fields; the last five exist only here.
   */
  private View view2131755823;

  private View view2131760050;

  private View view2131760054;

  private View view2131760044;

  private View view2131758645;

  private View view2131760350;

  private View view2131758903;

  private View view2131760037;

  private View view2131760039;

  private View view2131760033;

  private View view2131760113;

  private View view2131760063;

  /**
   * This field and the four below it hold the share, linTopCut, view_more, tv_more_metting and
   * tv_more_organization views. The activity has no field for any of them, so these are the only
   * references unbind can use to detach their listeners.
   */
  private View view2131755694;

  private View view2131755359;

  private View view2131759506;

  private View view2131760134;

  private View view2131760109;

  /**
   * Binds against the activity's whole window, so any view in the content layout, or elsewhere in
   * the window, can be found by id.
   */
  @UiThread
  public SOMSchoolActivity_ViewBinding(SOMSchoolActivity target) {
    // The decor view is the root of the window's hierarchy, so searching from it reaches the
    // inflated content. It must be called after the content view is set, or the required lookups
    // below will not find their ids and will throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups from source in file order, assigning each activity field as soon as its
   * view is found. A missing or wrongly typed view makes the Butter Knife lookup throw, naming the
   * field from its description string, and stops the constructor. Fields assigned before that
   * point stay set, and no later ones are filled.
   */
  @UiThread
  public SOMSchoolActivity_ViewBinding(final SOMSchoolActivity target, View source) {
    // Stored only for unbind. The click listeners below capture the final target parameter
    // directly, so they do not read this field.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. If
    // the id is absent or the view is another type, it throws, and the quoted text appears in the
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_1, "field 'radioGroup'", RadioGroup.class);
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast separately. The plain View is then used for the listener and the stored field, and the
    // typed one for the activity field. The description names the field and the handler so a
    // failure message mentions both.
    View view_imgFilter = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view_imgFilter, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    // Saved here because unbind needs a reference to detach the listener even after the activity's
    // imgFilter field has been nulled.
    view2131755823 = view_imgFilter;
    // DebouncingOnClickListener filters rapid repeated clicks and calls doClick for the ones it
    // accepts, so handlers see at most one click per burst.
    view_imgFilter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. onViewClicked is shared by twelve views in this constructor,
        // and the view argument is the only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // StickyScrollView is a project widget. The cast requires the layout to declare exactly that
    // class, or a subclass, under this id.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", StickyScrollView.class);
    target.recyclerView_1 = Utils.findRequiredViewAsType(source, R.id.recycler_som_week_1, "field 'recyclerView_1'", RecyclerView.class);
    target.date_week = Utils.findRequiredViewAsType(source, R.id.date_week, "field 'date_week'", TextView.class);
    target.student_num = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'student_num'", TextView.class);
    target.teacher_num = Utils.findRequiredViewAsType(source, R.id.teacher_num, "field 'teacher_num'", TextView.class);
    // A radio group and its buttons are bound as separate fields. The activity can therefore read
    // the group's checked state and also style or check single buttons directly.
    target.rank_one_group = Utils.findRequiredViewAsType(source, R.id.ass_ranking_daya, "field 'rank_one_group'", RadioGroup.class);
    target.ass_ranking_one_grade = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_grade_ra, "field 'ass_ranking_one_grade'", RadioButton.class);
    target.ass_ranking_school_ra = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_school_ra, "field 'ass_ranking_school_ra'", RadioButton.class);
    target.ass_raking = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_, "field 'ass_raking'", RadioGroup.class);
    target.teacher_radiobutton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_week_rb, "field 'teacher_radiobutton'", RadioButton.class);
    target.student_houfen = Utils.findRequiredViewAsType(source, R.id.ass_ranking_day_koufen, "field 'student_houfen'", RadioButton.class);
    target.college_houfen = Utils.findRequiredViewAsType(source, R.id.ass_ranking_day_jiafen, "field 'college_houfen'", RadioButton.class);
    // Several field names differ from their layout ids, for example recyclerView_jiandu comes from
    // recycler_jiandu. Changing either side alone breaks the binding or the activity's code.
    target.recyclerView_jiandu = Utils.findRequiredViewAsType(source, R.id.recycler_jiandu, "field 'recyclerView_jiandu'", RecyclerView.class);
    target.jianzhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jianzhi_gong'", TextView.class);
    target.som_head = Utils.findRequiredViewAsType(source, R.id.som_head, "field 'som_head'", LinearLayout.class);
    View view_ll_look_super_check = Utils.findRequiredView(source, R.id.ll_look_super_check, "field 'll_look_super_check' and method 'onViewClicked'");
    target.ll_look_super_check = Utils.castView(view_ll_look_super_check, R.id.ll_look_super_check, "field 'll_look_super_check'", LinearLayout.class);
    view2131760050 = view_ll_look_super_check;
    view_ll_look_super_check.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_kaoqin = Utils.findRequiredViewAsType(source, R.id.recycler_kaoqin, "field 'recycler_kaoqin'", RecyclerView.class);
    // The description says this view has a field and calls onMoreWorkErrorClick, which the error
    // message reports if the id is missing.
    View view_tv_more_workerror = Utils.findRequiredView(source, R.id.tv_more_workerror, "field 'tv_more_workerror' and method 'onMoreWorkErrorClick'");
    target.tv_more_workerror = Utils.castView(view_tv_more_workerror, R.id.tv_more_workerror, "field 'tv_more_workerror'", TextView.class);
    view2131760054 = view_tv_more_workerror;
    view_tv_more_workerror.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no arguments, so the clicked view is discarded. It has only this one
        // click source here.
        target.onMoreWorkErrorClick();
      }
    });
    // HorizontalListView is a project widget from the Utils package, bound the same way as
    // platform views. A layout change to another list class would make this cast throw.
    target.headerListView_nuusal = Utils.findRequiredViewAsType(source, R.id.headlistview_unusual, "field 'headerListView_nuusal'", HorizontalListView.class);
    target.recycler_unusual = Utils.findRequiredViewAsType(source, R.id.recycler_unusual, "field 'recycler_unusual'", RecyclerView.class);
    target.headlistview_punishmen_honor = Utils.findRequiredViewAsType(source, R.id.headlistview_punishmen_honor, "field 'headlistview_punishmen_honor'", HorizontalListView.class);
    target.recycler_punishmen_honor = Utils.findRequiredViewAsType(source, R.id.recycler_punishmen_honor, "field 'recycler_punishmen_honor'", RecyclerView.class);
    View view_ll_look_more_position = Utils.findRequiredView(source, R.id.ll_look_more_position, "field 'll_look_more_position' and method 'onViewClicked'");
    target.ll_look_more_position = Utils.castView(view_ll_look_more_position, R.id.ll_look_more_position, "field 'll_look_more_position'", LinearLayout.class);
    view2131760044 = view_ll_look_more_position;
    view_ll_look_more_position.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclers_working = Utils.findRequiredViewAsType(source, R.id.recyclers_working, "field 'recyclers_working'", RecyclerView.class);
    target.headlistview_working = Utils.findRequiredViewAsType(source, R.id.headlistview_working, "field 'headlistview_working'", HorizontalListView.class);
    target.recyclerView_guest = Utils.findRequiredViewAsType(source, R.id.recycler_guest, "field 'recyclerView_guest'", RecyclerView.class);
    // Bound as a RelativeLayout, so the layout element with id rel_null must be one.
    target.rel_null = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'rel_null'", RelativeLayout.class);
    target.guest_som_layout = Utils.findRequiredViewAsType(source, R.id.guest_som_layout, "field 'guest_som_layout'", LinearLayout.class);
    // The text view for more guests is stored as a field and also dispatches to the no-argument
    // onMoreGuestClick.
    View view_more_guest = Utils.findRequiredView(source, R.id.more_guest, "field 'more_guest' and method 'onMoreGuestClick'");
    target.more_guest = Utils.castView(view_more_guest, R.id.more_guest, "field 'more_guest'", TextView.class);
    view2131758645 = view_more_guest;
    view_more_guest.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other no-argument handlers, onMoreGuestClick gets no view, because no other
        // view in this constructor routes to it.
        target.onMoreGuestClick();
      }
    });
    target.one_sit = Utils.findRequiredViewAsType(source, R.id.one_sit, "field 'one_sit'", TextView.class);
    // The id here is tv_tipssssss while the field is tv_tips. The binding relies on this exact id,
    // so renaming it in the layout means changing it here too.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tipssssss, "field 'tv_tips'", TextView.class);
    target.two_sit = Utils.findRequiredViewAsType(source, R.id.two_sit, "field 'two_sit'", TextView.class);
    target.thress_sit = Utils.findRequiredViewAsType(source, R.id.thress_sit, "field 'thress_sit'", TextView.class);
    target.recyclerView_growh = Utils.findRequiredViewAsType(source, R.id.recycler_growh, "field 'recyclerView_growh'", RecyclerView.class);
    target.recycler_Credit = Utils.findRequiredViewAsType(source, R.id.recycler_Credit, "field 'recycler_Credit'", RecyclerView.class);
    // The activity field is named rlCreditSeeMore while the id is rl_credit_see_more, and the
    // description string uses the field name. The click goes to the shared onViewClicked.
    View view_rl_credit_see_more = Utils.findRequiredView(source, R.id.rl_credit_see_more, "field 'rlCreditSeeMore' and method 'onViewClicked'");
    target.rlCreditSeeMore = Utils.castView(view_rl_credit_see_more, R.id.rl_credit_see_more, "field 'rlCreditSeeMore'", RelativeLayout.class);
    view2131760350 = view_rl_credit_see_more;
    view_rl_credit_see_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both this field and tvSiesta come from ids with a _1 suffix that the field names lack.
    target.tvDormHouse = Utils.findRequiredViewAsType(source, R.id.tvDormHouse_1, "field 'tvDormHouse'", TextView.class);
    target.tvSiesta = Utils.findRequiredViewAsType(source, R.id.tvSiesta_1, "field 'tvSiesta'", TextView.class);
    target.recycler_red_blak = Utils.findRequiredViewAsType(source, R.id.recycler_red_blak, "field 'recycler_red_blak'", RecyclerView.class);
    target.text_day_2 = Utils.findRequiredViewAsType(source, R.id.text_day_2, "field 'text_day_2'", TextView.class);
    View view_ll_show_red_black_more = Utils.findRequiredView(source, R.id.ll_show_red_black_more, "field 'llShowRedBlackMore' and method 'onViewClicked'");
    target.llShowRedBlackMore = Utils.castView(view_ll_show_red_black_more, R.id.ll_show_red_black_more, "field 'llShowRedBlackMore'", LinearLayout.class);
    view2131758903 = view_ll_show_red_black_more;
    view_ll_show_red_black_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.som_day_funacation_manager = Utils.findRequiredViewAsType(source, R.id.som_day_funcation_manager, "field 'som_day_funacation_manager'", LinearLayout.class);
    // The activity field linTopCut is filled from the rl_layout id as a RelativeLayout. A click
    // listener is attached further down to a different view, found by the id linTopCut, so the
    // view in this field and the clickable linTopCut view are separate lookups.
    target.linTopCut = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'linTopCut'", RelativeLayout.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tvRgLayout = Utils.findRequiredViewAsType(source, R.id.tvRgLayout, "field 'tvRgLayout'", TextView.class);
    target.som_day_group = Utils.findRequiredViewAsType(source, R.id.som_day_group, "field 'som_day_group'", RadioGroup.class);
    // Two recycler views are looked up one after another by distinct ids. recycler_evaluation in
    // the field maps to recycler_Evaluation with a capital E in the id.
    target.recycler_pingkepingjiao = Utils.findRequiredViewAsType(source, R.id.recycler_pingkepingjiao, "field 'recycler_pingkepingjiao'", RecyclerView.class);
    target.recycler_evaluation = Utils.findRequiredViewAsType(source, R.id.recycler_Evaluation, "field 'recycler_evaluation'", RecyclerView.class);
    // One of several see-more rows, each bound as a field and also sent to onViewClicked.
    View view_rl_evaluate_see_more = Utils.findRequiredView(source, R.id.rl_evaluate_see_more, "field 'rlEvaluateSeeMore' and method 'onViewClicked'");
    target.rlEvaluateSeeMore = Utils.castView(view_rl_evaluate_see_more, R.id.rl_evaluate_see_more, "field 'rlEvaluateSeeMore'", RelativeLayout.class);
    view2131760037 = view_rl_evaluate_see_more;
    view_rl_evaluate_see_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_Reviews = Utils.findRequiredViewAsType(source, R.id.recycler_Reviews, "field 'recycler_Reviews'", RecyclerView.class);
    View view_rl_reviews_see_more = Utils.findRequiredView(source, R.id.rl_reviews_see_more, "field 'rlReviewsSeeMore' and method 'onViewClicked'");
    target.rlReviewsSeeMore = Utils.castView(view_rl_reviews_see_more, R.id.rl_reviews_see_more, "field 'rlReviewsSeeMore'", RelativeLayout.class);
    view2131760039 = view_rl_reviews_see_more;
    view_rl_reviews_see_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout field and click source. Its listener is stored in view2131760033 for
    // unbind.
    View view_ll_people_change = Utils.findRequiredView(source, R.id.ll_people_change, "field 'll_people_change' and method 'onViewClicked'");
    target.ll_people_change = Utils.castView(view_ll_people_change, R.id.ll_people_change, "field 'll_people_change'", LinearLayout.class);
    view2131760033 = view_ll_people_change;
    view_ll_people_change.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The numbered linear and layout fields that follow are containers the activity can show, hide
    // or fill. Their ids must all be present in the same inflated layout.
    target.headlistview_som_day_1 = Utils.findRequiredViewAsType(source, R.id.headlistview_som_day_1, "field 'headlistview_som_day_1'", HorizontalListView.class);
    target.linear_4 = Utils.findRequiredViewAsType(source, R.id.linear_4, "field 'linear_4'", LinearLayout.class);
    target.linear_8 = Utils.findRequiredViewAsType(source, R.id.linear_8, "field 'linear_8'", LinearLayout.class);
    target.linear_9 = Utils.findRequiredViewAsType(source, R.id.linear_9, "field 'linear_9'", LinearLayout.class);
    target.linear_10 = Utils.findRequiredViewAsType(source, R.id.linear_10, "field 'linear_10'", LinearLayout.class);
    target.linear_11 = Utils.findRequiredViewAsType(source, R.id.linear_11, "field 'linear_11'", LinearLayout.class);
    target.linear_12 = Utils.findRequiredViewAsType(source, R.id.linear_12, "field 'linear_12'", LinearLayout.class);
    target.som_day_footview = Utils.findRequiredViewAsType(source, R.id.som_day_footview, "field 'som_day_footview'", LinearLayout.class);
    // The field is linearlist_1 but the id is liearlist_1. The lookup uses the id spelling exactly
    // as written.
    target.linearlist_1 = Utils.findRequiredViewAsType(source, R.id.liearlist_1, "field 'linearlist_1'", LinearLayout.class);
    target.student_growh_layout = Utils.findRequiredViewAsType(source, R.id.student_growh_layout, "field 'student_growh_layout'", LinearLayout.class);
    target.student_creditscores_layout = Utils.findRequiredViewAsType(source, R.id.student_creditscores_layout, "field 'student_creditscores_layout'", LinearLayout.class);
    target.studen_heibang_layout = Utils.findRequiredViewAsType(source, R.id.studen_heibang_layout, "field 'studen_heibang_layout'", LinearLayout.class);
    target.som_day_layout_5 = Utils.findRequiredViewAsType(source, R.id.som_day_layout_5, "field 'som_day_layout_5'", LinearLayout.class);
    target.som_day_layout_6 = Utils.findRequiredViewAsType(source, R.id.som_day_layout_6, "field 'som_day_layout_6'", LinearLayout.class);
    target.som_day_layout_7 = Utils.findRequiredViewAsType(source, R.id.som_day_layout_7, "field 'som_day_layout_7'", LinearLayout.class);
    target.som_funation_statement_radiogroup = Utils.findRequiredViewAsType(source, R.id.som_funation_statement_radiogroup, "field 'som_funation_statement_radiogroup'", RadioGroup.class);
    target.som_funation_statement_radiobutton_1 = Utils.findRequiredViewAsType(source, R.id.som_funation_statement_radiobutton_1, "field 'som_funation_statement_radiobutton_1'", RadioButton.class);
    target.som_funation_statement_radiobutton_2 = Utils.findRequiredViewAsType(source, R.id.som_funation_statement_radiobutton_2, "field 'som_funation_statement_radiobutton_2'", RadioButton.class);
    target.recycler_statement = Utils.findRequiredViewAsType(source, R.id.recycler_statement, "field 'recycler_statement'", RecyclerView.class);
    // iv_back is bound only as a field. This constructor attaches no listener to it, so any click
    // behaviour for it has to be set elsewhere.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.som_day_ziwochengzhang = Utils.findRequiredViewAsType(source, R.id.som_day_ziwochengzhang, "field 'som_day_ziwochengzhang'", TextView.class);
    // A meeting radio group with its two buttons, followed by the meeting recycler, bound in the
    // same group-then-buttons pattern as the ranking controls above.
    target.radio_group_meeting = Utils.findRequiredViewAsType(source, R.id.radio_group_meeting, "field 'radio_group_meeting'", RadioGroup.class);
    target.radioButton_meeting_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_1, "field 'radioButton_meeting_1'", RadioButton.class);
    target.radioButton_meeting_2 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_2, "field 'radioButton_meeting_2'", RadioButton.class);
    target.som_funation_recycler_meeting = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_meeting, "field 'som_funation_recycler_meeting'", RecyclerView.class);
    target.headlistview_organizational = Utils.findRequiredViewAsType(source, R.id.headlistview_organizational, "field 'headlistview_organizational'", HorizontalListView.class);
    target.som_funation_recycler_organizational = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_organizational, "field 'som_funation_recycler_organizational'", RecyclerView.class);
    target.headlistview_examine = Utils.findRequiredViewAsType(source, R.id.headlistview_examine, "field 'headlistview_examine'", HorizontalListView.class);
    target.som_funation_recycler_examine = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_examine, "field 'som_funation_recycler_examine'", RecyclerView.class);
    // The approval see-more row is another onViewClicked source. Its view is kept in
    // view2131760113.
    View view_ll_show_approval_more = Utils.findRequiredView(source, R.id.ll_show_approval_more, "field 'llShowApprovalMore' and method 'onViewClicked'");
    target.llShowApprovalMore = Utils.castView(view_ll_show_approval_more, R.id.ll_show_approval_more, "field 'llShowApprovalMore'", LinearLayout.class);
    view2131760113 = view_ll_show_approval_more;
    view_ll_show_approval_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.one_sit_envation = Utils.findRequiredViewAsType(source, R.id.one_sit_envation, "field 'one_sit_envation'", TextView.class);
    target.two_sit_envation = Utils.findRequiredViewAsType(source, R.id.two_sit_envation, "field 'two_sit_envation'", TextView.class);
    target.thress_sit_envation = Utils.findRequiredViewAsType(source, R.id.thress_sit_envation, "field 'thress_sit_envation'", TextView.class);
    target.recycler_envation = Utils.findRequiredViewAsType(source, R.id.recycler_envation, "field 'recycler_envation'", RecyclerView.class);
    target.radio_group_margan_dormation = Utils.findRequiredViewAsType(source, R.id.radio_group_margan_dormation, "field 'radio_group_margan_dormation'", RadioGroup.class);
    // Although named bar_chart_*, this field and the next two, plus bar_chart_staff, are bound as
    // RadioButton. The layout must therefore declare radio buttons under these ids, not chart
    // views.
    target.bar_chart_situation = Utils.findRequiredViewAsType(source, R.id.bar_chart_situation, "field 'bar_chart_situation'", RadioButton.class);
    target.bar_chart_boys_girls = Utils.findRequiredViewAsType(source, R.id.bar_chart_boys_girls, "field 'bar_chart_boys_girls'", RadioButton.class);
    target.bar_building = Utils.findRequiredViewAsType(source, R.id.bar_building, "field 'bar_building'", RadioButton.class);
    // PieChart comes from the MPAndroidChart library. This field and the other pie charts below
    // are cast to that class, so the layout must use it under these ids.
    target.mpiechart = Utils.findRequiredViewAsType(source, R.id.mpiechart, "field 'mpiechart'", PieChart.class);
    target.prople_number = Utils.findRequiredViewAsType(source, R.id.prople_number, "field 'prople_number'", TextView.class);
    target.prople_number_1 = Utils.findRequiredViewAsType(source, R.id.prople_number_1, "field 'prople_number_1'", TextView.class);
    target.prople_number_2 = Utils.findRequiredViewAsType(source, R.id.prople_number_2, "field 'prople_number_2'", TextView.class);
    target.baifenbi_2 = Utils.findRequiredViewAsType(source, R.id.baifenbi_2, "field 'baifenbi_2'", TextView.class);
    target.bar_chart_staff = Utils.findRequiredViewAsType(source, R.id.bar_chart_staff, "field 'bar_chart_staff'", RadioButton.class);
    target.baifenbi = Utils.findRequiredViewAsType(source, R.id.baifenbi, "field 'baifenbi'", TextView.class);
    target.baifenbi_1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_1, "field 'baifenbi_1'", TextView.class);
    target.text_bili = Utils.findRequiredViewAsType(source, R.id.text_bili, "field 'text_bili'", TextView.class);
    target.doraiton_num_sum = Utils.findRequiredViewAsType(source, R.id.doraiton_num_sum, "field 'doraiton_num_sum'", TextView.class);
    target.mpiechart_1 = Utils.findRequiredViewAsType(source, R.id.mpiechart_1, "field 'mpiechart_1'", PieChart.class);
    target.prople_number_son = Utils.findRequiredViewAsType(source, R.id.prople_number_son, "field 'prople_number_son'", TextView.class);
    target.baifenbi_son = Utils.findRequiredViewAsType(source, R.id.baifenbi_son, "field 'baifenbi_son'", TextView.class);
    target.doration_son_bed = Utils.findRequiredViewAsType(source, R.id.doration_son_bed, "field 'doration_son_bed'", TextView.class);
    target.doration_son_bed_dorm = Utils.findRequiredViewAsType(source, R.id.doration_son_bed_dorm, "field 'doration_son_bed_dorm'", TextView.class);
    // The field is spelled mipiechart_gril but the id is mpiechart_gril. Only the id has to match
    // the layout.
    target.mipiechart_gril = Utils.findRequiredViewAsType(source, R.id.mpiechart_gril, "field 'mipiechart_gril'", PieChart.class);
    target.prople_number_girl = Utils.findRequiredViewAsType(source, R.id.prople_number_girl, "field 'prople_number_girl'", TextView.class);
    target.baifenbi_girl = Utils.findRequiredViewAsType(source, R.id.baifenbi_girl, "field 'baifenbi_girl'", TextView.class);
    target.prople_number_girl_1 = Utils.findRequiredViewAsType(source, R.id.prople_number_girl_1, "field 'prople_number_girl_1'", TextView.class);
    target.baifenbi_girl_1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_girl_1, "field 'baifenbi_girl_1'", TextView.class);
    target.som_doratin_gril_bed = Utils.findRequiredViewAsType(source, R.id.som_doratin_gril_bed, "field 'som_doratin_gril_bed'", TextView.class);
    target.som_doratin_gril_living = Utils.findRequiredViewAsType(source, R.id.som_doratin_gril_living, "field 'som_doratin_gril_living'", TextView.class);
    target.recycler_building = Utils.findRequiredViewAsType(source, R.id.recycler_building, "field 'recycler_building'", RecyclerView.class);
    target.situation_layout = Utils.findRequiredViewAsType(source, R.id.situation_layout, "field 'situation_layout'", LinearLayout.class);
    target.son_gril_layout = Utils.findRequiredViewAsType(source, R.id.son_gril_layout, "field 'son_gril_layout'", LinearLayout.class);
    target.dormitory_building_layout = Utils.findRequiredViewAsType(source, R.id.dormitory_building_layout, "field 'dormitory_building_layout'", LinearLayout.class);
    target.som_day_text = Utils.findRequiredViewAsType(source, R.id.som_day_text, "field 'som_day_text'", TextView.class);
    target.layout_som_week = Utils.findRequiredViewAsType(source, R.id.layout_som_week, "field 'layout_som_week'", LinearLayout.class);
    target.linear_som_day = Utils.findRequiredViewAsType(source, R.id.linear_som_day, "field 'linear_som_day'", LinearLayout.class);
    target.Career_recycler = Utils.findRequiredViewAsType(source, R.id.Career_recycler, "field 'Career_recycler'", RecyclerView.class);
    // The career-data see-more row is the last field-plus-click binding. Its listener also goes to
    // onViewClicked.
    View view_ll_show_career_data_more = Utils.findRequiredView(source, R.id.ll_show_career_data_more, "field 'llShowCareerDataMore' and method 'onViewClicked'");
    target.llShowCareerDataMore = Utils.castView(view_ll_show_career_data_more, R.id.ll_show_career_data_more, "field 'llShowCareerDataMore'", LinearLayout.class);
    view2131760063 = view_ll_show_career_data_more;
    view_ll_show_career_data_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_layout is bound as a TextView despite its name, so the layout must declare a TextView
    // under this id.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TextView.class);
    target.souce_title = Utils.findRequiredViewAsType(source, R.id.souce_title, "field 'souce_title'", TextView.class);
    target.sorce_data = Utils.findRequiredViewAsType(source, R.id.sorce_data, "field 'sorce_data'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_souce_1 = Utils.findRequiredViewAsType(source, R.id.text_souce_1, "field 'text_souce_1'", TextView.class);
    target.sorce_data_1 = Utils.findRequiredViewAsType(source, R.id.sorce_data_1, "field 'sorce_data_1'", TextView.class);
    target.text_total_number = Utils.findRequiredViewAsType(source, R.id.text_total_number, "field 'text_total_number'", TextView.class);
    target.attendance_som_day_2 = Utils.findRequiredViewAsType(source, R.id.attendance_som_day_2, "field 'attendance_som_day_2'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linear_3'", LinearLayout.class);
    // A BarChart from MPAndroidChart, followed by the radio group and two buttons bound next to
    // it.
    target.attendance_barchart = Utils.findRequiredViewAsType(source, R.id.attendance_barchart, "field 'attendance_barchart'", BarChart.class);
    target.bar_chart_attendance_day = Utils.findRequiredViewAsType(source, R.id.bar_chart_attendance_day, "field 'bar_chart_attendance_day'", RadioGroup.class);
    target.bar_chart_attendance_button = Utils.findRequiredViewAsType(source, R.id.bar_chart_attendance_button, "field 'bar_chart_attendance_button'", RadioButton.class);
    target.bar_chart_attendance_button_1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_attendance_button_1, "field 'bar_chart_attendance_button_1'", RadioButton.class);
    target.one_sit_teacher = Utils.findRequiredViewAsType(source, R.id.one_sit_teacher, "field 'one_sit_teacher'", TextView.class);
    target.two_sit_teacher = Utils.findRequiredViewAsType(source, R.id.two_sit_teacher, "field 'two_sit_teacher'", TextView.class);
    target.thress_sit_teacher = Utils.findRequiredViewAsType(source, R.id.thress_sit_teacher, "field 'thress_sit_teacher'", TextView.class);
    target.recycler_teacher_sit = Utils.findRequiredViewAsType(source, R.id.recycler_teacher_sit, "field 'recycler_teacher_sit'", RecyclerView.class);
    target.headlistview_teacher = Utils.findRequiredViewAsType(source, R.id.headlistview_teacher, "field 'headlistview_teacher'", HorizontalListView.class);
    target.recycler_kaoqin_teacher = Utils.findRequiredViewAsType(source, R.id.recycler_kaoqin_teacher, "field 'recycler_kaoqin_teacher'", RecyclerView.class);
    target.text_downmore = Utils.findRequiredViewAsType(source, R.id.text_downmore, "field 'text_downmore'", TextView.class);
    // A method-only binding: the activity has no field for this view. The description therefore
    // names only the method, and this binding's own field is the sole reference kept.
    View view_iv_share = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131755694 = view_iv_share;
    view_iv_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is linTopCut, not rl_layout, which filled the activity's linTopCut field above.
    // Clicks here reach onViewClicked with this view, not with the one stored in that field.
    View view_linTopCut = Utils.findRequiredView(source, R.id.linTopCut, "method 'onViewClicked'");
    view2131755359 = view_linTopCut;
    view_linTopCut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id view_more sends its clicks to onMorePunishHonorClick. The id name does not
    // identify which section it belongs to; only the handler name does.
    View view_view_more = Utils.findRequiredView(source, R.id.view_more, "method 'onMorePunishHonorClick'");
    view2131759506 = view_view_more;
    view_view_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMorePunishHonorClick();
      }
    });
    // Method-only binding to the no-argument onMoreMettingClick. The handler spelling must match
    // the activity method exactly.
    View view_tv_more_metting = Utils.findRequiredView(source, R.id.tv_more_metting, "method 'onMoreMettingClick'");
    view2131760134 = view_tv_more_metting;
    view_tv_more_metting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreMettingClick();
      }
    });
    // The last binding, and the last thing the constructor does. If any earlier lookup threw, this
    // listener and its field are never set.
    View view_tv_more_organization = Utils.findRequiredView(source, R.id.tv_more_organization, "method 'onOrganizationClick'");
    view2131760109 = view_tv_more_organization;
    view_tv_more_organization.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrganizationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be cleared before the activity's fields are nulled
    // through the local.
    SOMSchoolActivity target = this.target;
    // A second call, or a call on a binding whose target was already cleared, fails here before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind hit the check above, even if one of the
    // statements below throws.
    this.target = null;

    // After these assignments, every activity field this binding set reads null. Activity code
    // that touches one of them after unbind gets a NullPointerException.
    target.tvTitle = null;
    target.radioGroup = null;
    target.imgFilter = null;
    target.scroll_view = null;
    target.recyclerView_1 = null;
    target.date_week = null;
    target.student_num = null;
    target.teacher_num = null;
    target.rank_one_group = null;
    target.ass_ranking_one_grade = null;
    target.ass_ranking_school_ra = null;
    target.ass_raking = null;
    target.teacher_radiobutton = null;
    target.student_houfen = null;
    target.college_houfen = null;
    target.recyclerView_jiandu = null;
    target.jianzhi_gong = null;
    target.som_head = null;
    target.ll_look_super_check = null;
    target.recycler_kaoqin = null;
    target.tv_more_workerror = null;
    target.headerListView_nuusal = null;
    target.recycler_unusual = null;
    target.headlistview_punishmen_honor = null;
    target.recycler_punishmen_honor = null;
    target.ll_look_more_position = null;
    target.recyclers_working = null;
    target.headlistview_working = null;
    target.recyclerView_guest = null;
    target.rel_null = null;
    target.guest_som_layout = null;
    target.more_guest = null;
    target.one_sit = null;
    target.tv_tips = null;
    target.two_sit = null;
    target.thress_sit = null;
    target.recyclerView_growh = null;
    target.recycler_Credit = null;
    target.rlCreditSeeMore = null;
    target.tvDormHouse = null;
    target.tvSiesta = null;
    target.recycler_red_blak = null;
    target.text_day_2 = null;
    target.llShowRedBlackMore = null;
    target.som_day_funacation_manager = null;
    target.linTopCut = null;
    target.tvBgLayout = null;
    target.tvRgLayout = null;
    target.som_day_group = null;
    target.recycler_pingkepingjiao = null;
    target.recycler_evaluation = null;
    target.rlEvaluateSeeMore = null;
    target.recycler_Reviews = null;
    target.rlReviewsSeeMore = null;
    target.ll_people_change = null;
    target.headlistview_som_day_1 = null;
    target.linear_4 = null;
    target.linear_8 = null;
    target.linear_9 = null;
    target.linear_10 = null;
    target.linear_11 = null;
    target.linear_12 = null;
    target.som_day_footview = null;
    target.linearlist_1 = null;
    target.student_growh_layout = null;
    target.student_creditscores_layout = null;
    target.studen_heibang_layout = null;
    target.som_day_layout_5 = null;
    target.som_day_layout_6 = null;
    target.som_day_layout_7 = null;
    target.som_funation_statement_radiogroup = null;
    target.som_funation_statement_radiobutton_1 = null;
    target.som_funation_statement_radiobutton_2 = null;
    target.recycler_statement = null;
    target.iv_back = null;
    target.som_day_ziwochengzhang = null;
    target.radio_group_meeting = null;
    target.radioButton_meeting_1 = null;
    target.radioButton_meeting_2 = null;
    target.som_funation_recycler_meeting = null;
    target.headlistview_organizational = null;
    target.som_funation_recycler_organizational = null;
    target.headlistview_examine = null;
    target.som_funation_recycler_examine = null;
    target.llShowApprovalMore = null;
    target.one_sit_envation = null;
    target.two_sit_envation = null;
    target.thress_sit_envation = null;
    target.recycler_envation = null;
    target.radio_group_margan_dormation = null;
    target.bar_chart_situation = null;
    target.bar_chart_boys_girls = null;
    target.bar_building = null;
    target.mpiechart = null;
    target.prople_number = null;
    target.prople_number_1 = null;
    target.prople_number_2 = null;
    target.baifenbi_2 = null;
    target.bar_chart_staff = null;
    target.baifenbi = null;
    target.baifenbi_1 = null;
    target.text_bili = null;
    target.doraiton_num_sum = null;
    target.mpiechart_1 = null;
    target.prople_number_son = null;
    target.baifenbi_son = null;
    target.doration_son_bed = null;
    target.doration_son_bed_dorm = null;
    target.mipiechart_gril = null;
    target.prople_number_girl = null;
    target.baifenbi_girl = null;
    target.prople_number_girl_1 = null;
    target.baifenbi_girl_1 = null;
    target.som_doratin_gril_bed = null;
    target.som_doratin_gril_living = null;
    target.recycler_building = null;
    target.situation_layout = null;
    target.son_gril_layout = null;
    target.dormitory_building_layout = null;
    target.som_day_text = null;
    target.layout_som_week = null;
    target.linear_som_day = null;
    target.Career_recycler = null;
    target.llShowCareerDataMore = null;
    target.title_layout = null;
    target.souce_title = null;
    target.sorce_data = null;
    target.text_total = null;
    target.text_souce_1 = null;
    target.sorce_data_1 = null;
    target.text_total_number = null;
    target.attendance_som_day_2 = null;
    target.linear_3 = null;
    target.attendance_barchart = null;
    target.bar_chart_attendance_day = null;
    target.bar_chart_attendance_button = null;
    target.bar_chart_attendance_button_1 = null;
    target.one_sit_teacher = null;
    target.two_sit_teacher = null;
    target.thress_sit_teacher = null;
    target.recycler_teacher_sit = null;
    target.headlistview_teacher = null;
    target.recycler_kaoqin_teacher = null;
    target.text_downmore = null;

    // Each listener captures the activity, so removing it from its view drops that reference.
    // Nulling the field afterwards releases the view from this binding. These calls need the
    // constructor to have finished; otherwise some of these fields are still null and
    // dereferencing them throws.
    view2131755823.setOnClickListener(null);
    view2131755823 = null;
    view2131760050.setOnClickListener(null);
    view2131760050 = null;
    view2131760054.setOnClickListener(null);
    view2131760054 = null;
    view2131760044.setOnClickListener(null);
    view2131760044 = null;
    view2131758645.setOnClickListener(null);
    view2131758645 = null;
    view2131760350.setOnClickListener(null);
    view2131760350 = null;
    view2131758903.setOnClickListener(null);
    view2131758903 = null;
    view2131760037.setOnClickListener(null);
    view2131760037 = null;
    view2131760039.setOnClickListener(null);
    view2131760039 = null;
    view2131760033.setOnClickListener(null);
    view2131760033 = null;
    view2131760113.setOnClickListener(null);
    view2131760113 = null;
    view2131760063.setOnClickListener(null);
    view2131760063 = null;
    // These last five views have no activity field, so this is the only place their listeners are
    // removed.
    view2131755694.setOnClickListener(null);
    view2131755694 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131759506.setOnClickListener(null);
    view2131759506 = null;
    view2131760134.setOnClickListener(null);
    view2131760134 = null;
    view2131760109.setOnClickListener(null);
    // With this last field cleared, the binding holds no views and no activity; the object can
    // only throw on a further unbind.
    view2131760109 = null;
  }
}
