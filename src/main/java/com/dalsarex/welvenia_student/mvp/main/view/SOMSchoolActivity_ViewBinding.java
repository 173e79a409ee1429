/*
 * Binds SOMSchoolActivity to its layout. Each of a long list of the activity's view fields is
 * looked up by resource id and cast to its declared class, and eighteen views get click listeners
 * that forward to handler methods on the activity. The constructor does all lookups in one pass
 * from a single root view and fails at once with an IllegalStateException if a required id is
 * missing or holds the wrong class. Click views are also kept in private fields of this object so
 * that unbind() can later detach their listeners. unbind() then clears the activity's fields and
 * those listeners, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.StickyScrollView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia_student.R;

/**
 * Implements Unbinder, so the object returned by binding is the handle for releasing it. The
 * activity owns the view fields, while this object owns only the listener registrations that it
 * must later undo.
 */
public class SOMSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind(). A null value marks bindings as already
   * released, which is why a second unbind() throws instead of passing silently.
   */
  private SOMSchoolActivity target;

  /**
   * Each ...ClickView field keeps the exact view a listener was attached to. unbind() nulls the
   * activity's own view fields before it removes listeners, so listener removal cannot go through
   * the activity and needs these separate references.
   */
  private View imgFilterClickView;

  private View dateWeekClickView;

  private View ll_look_super_checkClickView;

  private View tv_more_workerrorClickView;

  private View ll_look_more_positionClickView;

  /**
   * Views whose handler takes no argument are recorded the same way as the onViewClicked sources.
   * Which handler a view calls does not change how it is released.
   */
  private View more_guestClickView;

  private View rlCreditSeeMoreClickView;

  private View ll_show_red_black_moreClickView;

  private View rlEvaluateSeeMoreClickView;

  private View rlReviewsSeeMoreClickView;

  private View ll_people_changeClickView;

  private View ll_show_approval_moreClickView;

  private View llShowCareerDataMoreClickView;

  /**
   * This click view, and those for linTopCut, view_more, tv_more_metting and tv_more_organization,
   * have no matching field on the activity. This reference is therefore the only handle kept on
   * each of those views.
   */
  private View iv_shareClickView;

  /**
   * Refers to the view with id linTopCut, not to the activity's linTopCut field, which is bound to
   * id rl_layout. The names match but the two views differ.
   */
  private View linTopCutClickView;

  private View view_moreClickView;

  private View tv_more_mettingClickView;

  private View tv_more_organizationClickView;

  @UiThread
  public SOMSchoolActivity_ViewBinding(SOMSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the activity's fields can be filled from a tree other than its
   * window. Lookups run top to bottom and stop at the first missing or mistyped view with an
   * IllegalStateException that carries the quoted description. Fields assigned before that point
   * stay set, and because the constructor throws, no Unbinder comes back to undo that partial
   * bind.
   */
  @UiThread
  public SOMSchoolActivity_ViewBinding(final SOMSchoolActivity target, View source) {
    // Stored first so that unbind() can reach the activity later. The listeners below capture the
    // final parameter directly rather than this field.
    this.target = target;

    // A scratch variable reused for every view that is both a field and a click source. It holds
    // the untyped view so that one instance can be cast into the field, recorded in its ClickView
    // field and given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast. For tvTitle it finds R.id.tvTitle under
    // source and casts it to TextView. If the id is absent it throws; if the view is of another
    // class it throws, quoting "field 'tvTitle'" from the third argument. A subclass of the
    // requested class passes the cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lin_tab = Utils.findRequiredViewAsType(source, R.id.lin_tab, "field 'lin_tab'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_1, "field 'radioGroup'", RadioGroup.class);
    // The description names both the field and the handler because this one view serves both
    // roles. It is the text shown in the exception if R.id.imgFilter is missing.
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'onViewClicked'");
    // castView works on the view already found, so the lookup happens once, and a wrong class is
    // reported separately from a missing id.
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    imgFilterClickView = view;
    // DebouncingOnClickListener disables clicks after one is handled and re-enables them on a
    // later main-thread turn. A fast double tap on this view, or taps on two bound views at the
    // same instant, therefore produce a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that one handler, onViewClicked, can serve thirteen different
        // sources in this binding. The listener captures the final target parameter, which is why
        // unbind() must clear listeners as well as fields.
        target.onViewClicked(v);
      }
    });
    // The scroll container is cast to the project's StickyScrollView. If the layout declared a
    // plain ScrollView under R.id.scroll_view, this cast would throw during binding.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", StickyScrollView.class);
    // Field name and id differ here (recyclerView_1 versus recycler_som_week_1). Binding goes by
    // id, so renaming the field means changing only the assignment, but renaming the id in the
    // layout means changing R.id here as well.
    target.recyclerView_1 = Utils.findRequiredViewAsType(source, R.id.recycler_som_week_1, "field 'recyclerView_1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.date_week, "field 'date_week' and method 'onViewClicked'");
    // date_week is cast to TextView yet also receives clicks. It goes to the same onViewClicked
    // handler as the ImageView imgFilter and the LinearLayout and RelativeLayout sources, so that
    // handler receives views of several classes.
    target.date_week = Utils.castView(view, R.id.date_week, "field 'date_week'", TextView.class);
    dateWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.student_num = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'student_num'", TextView.class);
    target.teacher_num = Utils.findRequiredViewAsType(source, R.id.teacher_num, "field 'teacher_num'", TextView.class);
    // The ranking groups and their buttons are bound as plain fields. This binding attaches no
    // listener to any RadioGroup or RadioButton, so selection changes reach no handler through it.
    target.rank_one_group = Utils.findRequiredViewAsType(source, R.id.ass_ranking_daya, "field 'rank_one_group'", RadioGroup.class);
    target.ass_ranking_one_grade = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_grade_ra, "field 'ass_ranking_one_grade'", RadioButton.class);
    target.ass_ranking_school_ra = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_school_ra, "field 'ass_ranking_school_ra'", RadioButton.class);
    target.ass_raking = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_, "field 'ass_raking'", RadioGroup.class);
    target.teacher_radiobutton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_week_rb, "field 'teacher_radiobutton'", RadioButton.class);
    target.student_houfen = Utils.findRequiredViewAsType(source, R.id.ass_ranking_day_koufen, "field 'student_houfen'", RadioButton.class);
    target.college_houfen = Utils.findRequiredViewAsType(source, R.id.ass_ranking_day_jiafen, "field 'college_houfen'", RadioButton.class);
    target.recyclerView_jiandu = Utils.findRequiredViewAsType(source, R.id.recycler_jiandu, "field 'recyclerView_jiandu'", RecyclerView.class);
    target.jianzhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jianzhi_gong'", TextView.class);
    target.som_head = Utils.findRequiredViewAsType(source, R.id.som_head, "field 'som_head'", LinearLayout.class);
    // A LinearLayout can be a click source too. A listener on a ViewGroup fires when a tap inside
    // it is not consumed by a clickable child.
    view = Utils.findRequiredView(source, R.id.ll_look_super_check, "field 'll_look_super_check' and method 'onViewClicked'");
    target.ll_look_super_check = Utils.castView(view, R.id.ll_look_super_check, "field 'll_look_super_check'", LinearLayout.class);
    ll_look_super_checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_kaoqin = Utils.findRequiredViewAsType(source, R.id.recycler_kaoqin, "field 'recycler_kaoqin'", RecyclerView.class);
    // Unlike the onViewClicked sources, this view calls onMoreWorkErrorClick with no arguments.
    // That handler cannot see which view triggered it, and here it is wired to this single view
    // only.
    view = Utils.findRequiredView(source, R.id.tv_more_workerror, "field 'tv_more_workerror' and method 'onMoreWorkErrorClick'");
    target.tv_more_workerror = Utils.castView(view, R.id.tv_more_workerror, "field 'tv_more_workerror'", TextView.class);
    tv_more_workerrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreWorkErrorClick();
      }
    });
    // The field keeps the spelling headerListView_nuusal while the id is headlistview_unusual. The
    // error text quotes the field name, so a missing view is reported as 'headerListView_nuusal',
    // not by its id.
    target.headerListView_nuusal = Utils.findRequiredViewAsType(source, R.id.headlistview_unusual, "field 'headerListView_nuusal'", HorizontalListView.class);
    target.recycler_unusual = Utils.findRequiredViewAsType(source, R.id.recycler_unusual, "field 'recycler_unusual'", RecyclerView.class);
    target.headlistview_punishmen_honor = Utils.findRequiredViewAsType(source, R.id.headlistview_punishmen_honor, "field 'headlistview_punishmen_honor'", HorizontalListView.class);
    target.recycler_punishmen_honor = Utils.findRequiredViewAsType(source, R.id.recycler_punishmen_honor, "field 'recycler_punishmen_honor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_more_position, "field 'll_look_more_position' and method 'onViewClicked'");
    target.ll_look_more_position = Utils.castView(view, R.id.ll_look_more_position, "field 'll_look_more_position'", LinearLayout.class);
    ll_look_more_positionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclers_working = Utils.findRequiredViewAsType(source, R.id.recyclers_working, "field 'recyclers_working'", RecyclerView.class);
    target.headlistview_working = Utils.findRequiredViewAsType(source, R.id.headlistview_working, "field 'headlistview_working'", HorizontalListView.class);
    target.recyclerView_guest = Utils.findRequiredViewAsType(source, R.id.recycler_guest, "field 'recyclerView_guest'", RecyclerView.class);
    // rel_null and guest_som_layout are only stored. This binding never changes their visibility.
    target.rel_null = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'rel_null'", RelativeLayout.class);
    target.guest_som_layout = Utils.findRequiredViewAsType(source, R.id.guest_som_layout, "field 'guest_som_layout'", LinearLayout.class);
    // more_guest is both a TextView field and a click source for onMoreGuestClick, which takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.more_guest, "field 'more_guest' and method 'onMoreGuestClick'");
    target.more_guest = Utils.castView(view, R.id.more_guest, "field 'more_guest'", TextView.class);
    more_guestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreGuestClick();
      }
    });
    target.one_sit = Utils.findRequiredViewAsType(source, R.id.one_sit, "field 'one_sit'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tipssssss, "field 'tv_tips'", TextView.class);
    target.two_sit = Utils.findRequiredViewAsType(source, R.id.two_sit, "field 'two_sit'", TextView.class);
    target.thress_sit = Utils.findRequiredViewAsType(source, R.id.thress_sit, "field 'thress_sit'", TextView.class);
    target.recyclerView_growh = Utils.findRequiredViewAsType(source, R.id.recycler_growh, "field 'recyclerView_growh'", RecyclerView.class);
    target.recycler_Credit = Utils.findRequiredViewAsType(source, R.id.recycler_Credit, "field 'recycler_Credit'", RecyclerView.class);
    // The field is rlCreditSeeMore, the id is rl_credit_see_more and the saved click view is
    // rlCreditSeeMoreClickView; all three refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.rl_credit_see_more, "field 'rlCreditSeeMore' and method 'onViewClicked'");
    target.rlCreditSeeMore = Utils.castView(view, R.id.rl_credit_see_more, "field 'rlCreditSeeMore'", RelativeLayout.class);
    rlCreditSeeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDormHouse = Utils.findRequiredViewAsType(source, R.id.tvDormHouse_1, "field 'tvDormHouse'", TextView.class);
    target.tvSiesta = Utils.findRequiredViewAsType(source, R.id.tvSiesta_1, "field 'tvSiesta'", TextView.class);
    target.recycler_red_blak = Utils.findRequiredViewAsType(source, R.id.recycler_red_blak, "field 'recycler_red_blak'", RecyclerView.class);
    target.text_day_2 = Utils.findRequiredViewAsType(source, R.id.text_day_2, "field 'text_day_2'", TextView.class);
    // Field llShowRedBlackMore, id ll_show_red_black_more and click field
    // ll_show_red_black_moreClickView differ in case style but are one view.
    view = Utils.findRequiredView(source, R.id.ll_show_red_black_more, "field 'llShowRedBlackMore' and method 'onViewClicked'");
    target.llShowRedBlackMore = Utils.castView(view, R.id.ll_show_red_black_more, "field 'llShowRedBlackMore'", LinearLayout.class);
    ll_show_red_black_moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.som_day_funacation_manager = Utils.findRequiredViewAsType(source, R.id.som_day_funcation_manager, "field 'som_day_funacation_manager'", LinearLayout.class);
    // target.linTopCut is bound to R.id.rl_layout as a RelativeLayout and gets no listener here.
    // The clickable view that has id linTopCut is looked up separately further down.
    target.linTopCut = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'linTopCut'", RelativeLayout.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tvRgLayout = Utils.findRequiredViewAsType(source, R.id.tvRgLayout, "field 'tvRgLayout'", TextView.class);
    target.som_day_group = Utils.findRequiredViewAsType(source, R.id.som_day_group, "field 'som_day_group'", RadioGroup.class);
    target.recycler_pingkepingjiao = Utils.findRequiredViewAsType(source, R.id.recycler_pingkepingjiao, "field 'recycler_pingkepingjiao'", RecyclerView.class);
    target.recycler_evaluation = Utils.findRequiredViewAsType(source, R.id.recycler_Evaluation, "field 'recycler_evaluation'", RecyclerView.class);
    // Along with rlReviewsSeeMore and rlCreditSeeMore, this RelativeLayout routes to
    // onViewClicked. All three differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.rl_evaluate_see_more, "field 'rlEvaluateSeeMore' and method 'onViewClicked'");
    target.rlEvaluateSeeMore = Utils.castView(view, R.id.rl_evaluate_see_more, "field 'rlEvaluateSeeMore'", RelativeLayout.class);
    rlEvaluateSeeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_Reviews = Utils.findRequiredViewAsType(source, R.id.recycler_Reviews, "field 'recycler_Reviews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_reviews_see_more, "field 'rlReviewsSeeMore' and method 'onViewClicked'");
    target.rlReviewsSeeMore = Utils.castView(view, R.id.rl_reviews_see_more, "field 'rlReviewsSeeMore'", RelativeLayout.class);
    rlReviewsSeeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_people_change is another container click routed to onViewClicked. Its field and its
    // ClickView field hold the same view.
    view = Utils.findRequiredView(source, R.id.ll_people_change, "field 'll_people_change' and method 'onViewClicked'");
    target.ll_people_change = Utils.castView(view, R.id.ll_people_change, "field 'll_people_change'", LinearLayout.class);
    ll_people_changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headlistview_som_day_1 = Utils.findRequiredViewAsType(source, R.id.headlistview_som_day_1, "field 'headlistview_som_day_1'", HorizontalListView.class);
    // The numbered linear_ and som_day_layout_ containers are stored without listeners. The gaps
    // in numbering do not matter, because each is looked up by its own id.
    target.linear_4 = Utils.findRequiredViewAsType(source, R.id.linear_4, "field 'linear_4'", LinearLayout.class);
    target.linear_8 = Utils.findRequiredViewAsType(source, R.id.linear_8, "field 'linear_8'", LinearLayout.class);
    target.linear_9 = Utils.findRequiredViewAsType(source, R.id.linear_9, "field 'linear_9'", LinearLayout.class);
    target.linear_10 = Utils.findRequiredViewAsType(source, R.id.linear_10, "field 'linear_10'", LinearLayout.class);
    target.linear_11 = Utils.findRequiredViewAsType(source, R.id.linear_11, "field 'linear_11'", LinearLayout.class);
    target.linear_12 = Utils.findRequiredViewAsType(source, R.id.linear_12, "field 'linear_12'", LinearLayout.class);
    target.som_day_footview = Utils.findRequiredViewAsType(source, R.id.som_day_footview, "field 'som_day_footview'", LinearLayout.class);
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
    // Many sections pair a HorizontalListView header with a RecyclerView body, for example
    // headlistview_examine with som_funation_recycler_examine. This binding only stores them and
    // sets no adapters or layout managers.
    target.recycler_statement = Utils.findRequiredViewAsType(source, R.id.recycler_statement, "field 'recycler_statement'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.som_day_ziwochengzhang = Utils.findRequiredViewAsType(source, R.id.som_day_ziwochengzhang, "field 'som_day_ziwochengzhang'", TextView.class);
    target.radio_group_meeting = Utils.findRequiredViewAsType(source, R.id.radio_group_meeting, "field 'radio_group_meeting'", RadioGroup.class);
    target.radioButton_meeting_1 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_1, "field 'radioButton_meeting_1'", RadioButton.class);
    target.radioButton_meeting_2 = Utils.findRequiredViewAsType(source, R.id.radio_group_button_meeting_2, "field 'radioButton_meeting_2'", RadioButton.class);
    target.som_funation_recycler_meeting = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_meeting, "field 'som_funation_recycler_meeting'", RecyclerView.class);
    target.headlistview_organizational = Utils.findRequiredViewAsType(source, R.id.headlistview_organizational, "field 'headlistview_organizational'", HorizontalListView.class);
    target.som_funation_recycler_organizational = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_organizational, "field 'som_funation_recycler_organizational'", RecyclerView.class);
    target.headlistview_examine = Utils.findRequiredViewAsType(source, R.id.headlistview_examine, "field 'headlistview_examine'", HorizontalListView.class);
    target.som_funation_recycler_examine = Utils.findRequiredViewAsType(source, R.id.som_funation_recycler_examine, "field 'som_funation_recycler_examine'", RecyclerView.class);
    // Same shape as the other "show more" containers: one lookup, a cast to LinearLayout, and a
    // click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_show_approval_more, "field 'llShowApprovalMore' and method 'onViewClicked'");
    target.llShowApprovalMore = Utils.castView(view, R.id.ll_show_approval_more, "field 'llShowApprovalMore'", LinearLayout.class);
    ll_show_approval_moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.one_sit_envation = Utils.findRequiredViewAsType(source, R.id.one_sit_envation, "field 'one_sit_envation'", TextView.class);
    target.two_sit_envation = Utils.findRequiredViewAsType(source, R.id.two_sit_envation, "field 'two_sit_envation'", TextView.class);
    target.thress_sit_envation = Utils.findRequiredViewAsType(source, R.id.thress_sit_envation, "field 'thress_sit_envation'", TextView.class);
    target.recycler_envation = Utils.findRequiredViewAsType(source, R.id.recycler_envation, "field 'recycler_envation'", RecyclerView.class);
    target.radio_group_margan_dormation = Utils.findRequiredViewAsType(source, R.id.radio_group_margan_dormation, "field 'radio_group_margan_dormation'", RadioGroup.class);
    // Despite their names, bar_chart_situation, bar_chart_boys_girls, bar_building and
    // bar_chart_staff are cast to RadioButton. The real chart views in this binding are the three
    // PieChart fields and attendance_barchart.
    target.bar_chart_situation = Utils.findRequiredViewAsType(source, R.id.bar_chart_situation, "field 'bar_chart_situation'", RadioButton.class);
    target.bar_chart_boys_girls = Utils.findRequiredViewAsType(source, R.id.bar_chart_boys_girls, "field 'bar_chart_boys_girls'", RadioButton.class);
    target.bar_building = Utils.findRequiredViewAsType(source, R.id.bar_building, "field 'bar_building'", RadioButton.class);
    // PieChart comes from the charting library imported above. The layout must declare that class,
    // or a subclass, under R.id.mpiechart for the cast to succeed.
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
    // The field mipiechart_gril and the id mpiechart_gril differ by one letter. The exception text
    // would quote the field spelling.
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
    // The last combined field-and-click binding before the click-only block. It goes to
    // onViewClicked like the other "show more" containers.
    view = Utils.findRequiredView(source, R.id.ll_show_career_data_more, "field 'llShowCareerDataMore' and method 'onViewClicked'");
    target.llShowCareerDataMore = Utils.castView(view, R.id.ll_show_career_data_more, "field 'llShowCareerDataMore'", LinearLayout.class);
    llShowCareerDataMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ...NoData TextViews are stored like any other field. Nothing here shows or hides them.
    target.tvCareerNoData = Utils.findRequiredViewAsType(source, R.id.tvCareerNoData, "field 'tvCareerNoData'", TextView.class);
    target.tvEvaNoData = Utils.findRequiredViewAsType(source, R.id.tvEvaNoData, "field 'tvEvaNoData'", TextView.class);
    target.tvRevNoData = Utils.findRequiredViewAsType(source, R.id.tvRevNoData, "field 'tvRevNoData'", TextView.class);
    target.tvSomWeekNoData = Utils.findRequiredViewAsType(source, R.id.tvSomWeekNoData, "field 'tvSomWeekNoData'", TextView.class);
    target.tvCredNoData = Utils.findRequiredViewAsType(source, R.id.tvCredNoData, "field 'tvCredNoData'", TextView.class);
    target.tvHonorNoData = Utils.findRequiredViewAsType(source, R.id.tvHonorNoData, "field 'tvHonorNoData'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TextView.class);
    target.souce_title = Utils.findRequiredViewAsType(source, R.id.souce_title, "field 'souce_title'", TextView.class);
    target.sorce_data = Utils.findRequiredViewAsType(source, R.id.sorce_data, "field 'sorce_data'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_souce_1 = Utils.findRequiredViewAsType(source, R.id.text_souce_1, "field 'text_souce_1'", TextView.class);
    target.sorce_data_1 = Utils.findRequiredViewAsType(source, R.id.sorce_data_1, "field 'sorce_data_1'", TextView.class);
    target.text_total_number = Utils.findRequiredViewAsType(source, R.id.text_total_number, "field 'text_total_number'", TextView.class);
    target.attendance_som_day_2 = Utils.findRequiredViewAsType(source, R.id.attendance_som_day_2, "field 'attendance_som_day_2'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linear_3'", LinearLayout.class);
    // attendance_barchart is the only BarChart in the binding. Its neighbouring RadioGroup and
    // buttons get no listener here.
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
    target.tvAttdanceNoData = Utils.findRequiredViewAsType(source, R.id.tvAttdanceNoData, "field 'tvAttdanceNoData'", TextView.class);
    // Click-only bindings start here. Each view is found with findRequiredView but is never stored
    // on the activity, and its description names only the method. The view must still exist under
    // source, or binding fails just as for a field.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    iv_shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Id linTopCut belongs to a different view from target.linTopCut, which holds rl_layout. Taps
    // on this view reach onViewClicked, and the rl_layout view has no listener from this binding.
    view = Utils.findRequiredView(source, R.id.linTopCut, "method 'onViewClicked'");
    linTopCutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_more routes to onMorePunishHonorClick, a handler that takes no argument.
    view = Utils.findRequiredView(source, R.id.view_more, "method 'onMorePunishHonorClick'");
    view_moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMorePunishHonorClick();
      }
    });
    // tv_more_metting calls onMoreMettingClick. Both names keep this spelling, so a rename must
    // change the layout id, the ClickView field and the handler call together.
    view = Utils.findRequiredView(source, R.id.tv_more_metting, "method 'onMoreMettingClick'");
    tv_more_mettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreMettingClick();
      }
    });
    // The eighteenth and last listener. Every listener set in this constructor has a matching
    // removal in unbind().
    view = Utils.findRequiredView(source, R.id.tv_more_organization, "method 'onOrganizationClick'");
    tv_more_organizationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrganizationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because this.target is cleared next while the body still needs the
    // activity.
    SOMSchoolActivity target = this.target;
    // A null target means unbind() already ran. Throwing here reports the double release clearly;
    // otherwise a second pass would reach the ClickView fields, already null, and fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // Nulling these drops the activity's references into the view tree. After unbind() the
    // activity must not use these fields, or it gets a NullPointerException.
    target.tvTitle = null;
    target.lin_tab = null;
    target.horizontal_tab_view = null;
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
    // This clears the rl_layout view. The separate clickable linTopCut view is released below
    // through linTopCutClickView.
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
    target.tvCareerNoData = null;
    target.tvEvaNoData = null;
    target.tvRevNoData = null;
    target.tvSomWeekNoData = null;
    target.tvCredNoData = null;
    target.tvHonorNoData = null;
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
    target.tvAttdanceNoData = null;

    // Removing each listener breaks the link from the view back to the activity, because every
    // anonymous listener captured target. Nulling the ClickView field then drops this object's own
    // reference. A listener added in the constructor without a matching pair of lines here would
    // keep the activity reachable from that view.
    imgFilterClickView.setOnClickListener(null);
    imgFilterClickView = null;
    dateWeekClickView.setOnClickListener(null);
    dateWeekClickView = null;
    ll_look_super_checkClickView.setOnClickListener(null);
    ll_look_super_checkClickView = null;
    tv_more_workerrorClickView.setOnClickListener(null);
    tv_more_workerrorClickView = null;
    ll_look_more_positionClickView.setOnClickListener(null);
    ll_look_more_positionClickView = null;
    more_guestClickView.setOnClickListener(null);
    more_guestClickView = null;
    rlCreditSeeMoreClickView.setOnClickListener(null);
    rlCreditSeeMoreClickView = null;
    ll_show_red_black_moreClickView.setOnClickListener(null);
    ll_show_red_black_moreClickView = null;
    rlEvaluateSeeMoreClickView.setOnClickListener(null);
    rlEvaluateSeeMoreClickView = null;
    rlReviewsSeeMoreClickView.setOnClickListener(null);
    rlReviewsSeeMoreClickView = null;
    ll_people_changeClickView.setOnClickListener(null);
    ll_people_changeClickView = null;
    ll_show_approval_moreClickView.setOnClickListener(null);
    ll_show_approval_moreClickView = null;
    llShowCareerDataMoreClickView.setOnClickListener(null);
    llShowCareerDataMoreClickView = null;
    // The five click-only views are released only through these fields, because the activity never
    // held a reference to them.
    iv_shareClickView.setOnClickListener(null);
    iv_shareClickView = null;
    linTopCutClickView.setOnClickListener(null);
    linTopCutClickView = null;
    view_moreClickView.setOnClickListener(null);
    view_moreClickView = null;
    tv_more_mettingClickView.setOnClickListener(null);
    tv_more_mettingClickView = null;
    // The last removal. After it this binding holds no views and no activity, and any further
    // unbind() call fails at the null check.
    tv_more_organizationClickView.setOnClickListener(null);
    tv_more_organizationClickView = null;
  }
}
