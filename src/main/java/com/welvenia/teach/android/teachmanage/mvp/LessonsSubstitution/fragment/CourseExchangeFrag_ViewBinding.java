/*
 * Fills each bound view field of CourseExchangeFrag by id from the inflated layout, and clears
 * them all again on unbind. The constructor does all the lookups at once, so every field is set
 * before initView uses them. unbind runs only once: it nulls its own target first and throws if
 * called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class CourseExchangeFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are bound; unbind sets it to null.
   */
  private CourseExchangeFrag target;

  @UiThread
  public CourseExchangeFrag_ViewBinding(CourseExchangeFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view is of another type.
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.rlNeedCourse = Utils.findRequiredViewAsType(source, R.id.rl_need_course, "field 'rlNeedCourse'", RelativeLayout.class);
    target.tvSwapCourse = Utils.findRequiredViewAsType(source, R.id.tv_swap_course, "field 'tvSwapCourse'", TextView.class);
    target.tvSelectAlternativeCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_alternative_course, "field 'tvSelectAlternativeCourse'", TextView.class);
    target.rlSwapCourse = Utils.findRequiredViewAsType(source, R.id.rl_swap_course, "field 'rlSwapCourse'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
    target.rlReportPeople = Utils.findRequiredViewAsType(source, R.id.rl_report_people, "field 'rlReportPeople'", RelativeLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", SCheckBox.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvRequiredCourse = Utils.findRequiredViewAsType(source, R.id.tv_required_course, "field 'tvRequiredCourse'", TextView.class);
    target.tvRequiredClassName = Utils.findRequiredViewAsType(source, R.id.tv_required_class_name, "field 'tvRequiredClassName'", TextView.class);
    target.tvRequiredAreaName = Utils.findRequiredViewAsType(source, R.id.tv_required_area_name, "field 'tvRequiredAreaName'", TextView.class);
    target.tvRequiredTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_required_teacher_name, "field 'tvRequiredTeacherName'", TextView.class);
    target.llRequired = Utils.findRequiredViewAsType(source, R.id.ll_required, "field 'llRequired'", LinearLayout.class);
    target.tvExchangeCourse = Utils.findRequiredViewAsType(source, R.id.tv_exchange_course, "field 'tvExchangeCourse'", TextView.class);
    target.tvExchangeClassName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_class_name, "field 'tvExchangeClassName'", TextView.class);
    target.tvExchangeAreaName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_area_name, "field 'tvExchangeAreaName'", TextView.class);
    target.tvExchangeTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_teacher_name, "field 'tvExchangeTeacherName'", TextView.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.tvReportPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_report_people_name, "field 'tvReportPeopleName'", TextView.class);
    // This RecyclerView is the one initView gives to the picture selector.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExchangeFrag target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat call fails at once.
    this.target = null;

    // Once these are null, any fragment code that still touches the views, such as the recipient
    // event handler or resetUi, would meet null fields.
    target.sc = null;
    target.rlNeedCourse = null;
    target.tvSwapCourse = null;
    target.tvSelectAlternativeCourse = null;
    target.rlSwapCourse = null;
    target.tvReason = null;
    target.etInputReason = null;
    target.tvReportPeople = null;
    target.rlReportPeople = null;
    target.imgSelect = null;
    target.btnSubmit = null;
    target.tvRequiredCourse = null;
    target.tvRequiredClassName = null;
    target.tvRequiredAreaName = null;
    target.tvRequiredTeacherName = null;
    target.llRequired = null;
    target.tvExchangeCourse = null;
    target.tvExchangeClassName = null;
    target.tvExchangeAreaName = null;
    target.tvExchangeTeacherName = null;
    target.llExchange = null;
    target.tvReportPeopleName = null;
    target.recycler_picture = null;
  }
}
