/*
 * Connects each annotated view field of RequestSubstituteFrag to its view in the inflated layout
 * and later clears them. The constructor looks up every id in the source view and assigns the
 * view, checked against the field's type, to the matching field. unbind sets the same fields to
 * null and can succeed only once. ButterKnife.bind in the fragment's initView creates this binder,
 * so the fields hold views only after that call.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class RequestSubstituteFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private RequestSubstituteFrag target;

  @UiThread
  public RequestSubstituteFrag_ViewBinding(RequestSubstituteFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
    // another type, so removing or retyping any of these views in the layout breaks binding at
    // once.
    target.tvNeedCourse = Utils.findRequiredViewAsType(source, R.id.tv_need_course, "field 'tvNeedCourse'", TextView.class);
    target.tvSelectNeedCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_need_course, "field 'tvSelectNeedCourse'", TextView.class);
    target.rlNeedCourse = Utils.findRequiredViewAsType(source, R.id.rl_need_course, "field 'rlNeedCourse'", RelativeLayout.class);
    target.tvRequiredCourse = Utils.findRequiredViewAsType(source, R.id.tv_required_course, "field 'tvRequiredCourse'", TextView.class);
    target.tvRequiredClassName = Utils.findRequiredViewAsType(source, R.id.tv_required_class_name, "field 'tvRequiredClassName'", TextView.class);
    target.tvRequiredAreaName = Utils.findRequiredViewAsType(source, R.id.tv_required_area_name, "field 'tvRequiredAreaName'", TextView.class);
    target.tvRequiredTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_required_teacher_name, "field 'tvRequiredTeacherName'", TextView.class);
    target.llRequired = Utils.findRequiredViewAsType(source, R.id.ll_required, "field 'llRequired'", LinearLayout.class);
    target.tvSwapCourse = Utils.findRequiredViewAsType(source, R.id.tv_swap_course, "field 'tvSwapCourse'", TextView.class);
    target.tvSelectAlternativeCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_alternative_course, "field 'tvSelectAlternativeCourse'", TextView.class);
    target.rlSwapCourse = Utils.findRequiredViewAsType(source, R.id.rl_swap_course, "field 'rlSwapCourse'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.hlImgList = Utils.findRequiredViewAsType(source, R.id.hl_img_list, "field 'hlImgList'", ScrollHorizontalListView.class);
    target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
    target.imgRightGuide = Utils.findRequiredViewAsType(source, R.id.img_right_guide, "field 'imgRightGuide'", ImageView.class);
    target.tvReportPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_report_people_name, "field 'tvReportPeopleName'", TextView.class);
    target.rlReportPeople = Utils.findRequiredViewAsType(source, R.id.rl_report_people, "field 'rlReportPeople'", RelativeLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", SCheckBox.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestSubstituteFrag target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer holds the fragment either.
    this.target = null;

    // Dropping these references lets the view tree be released while the fragment lives on; any
    // use of the fields after unbind meets null.
    target.tvNeedCourse = null;
    target.tvSelectNeedCourse = null;
    target.rlNeedCourse = null;
    target.tvRequiredCourse = null;
    target.tvRequiredClassName = null;
    target.tvRequiredAreaName = null;
    target.tvRequiredTeacherName = null;
    target.llRequired = null;
    target.tvSwapCourse = null;
    target.tvSelectAlternativeCourse = null;
    target.rlSwapCourse = null;
    target.tvReason = null;
    target.etInputReason = null;
    target.hlImgList = null;
    target.tvReportPeople = null;
    target.imgRightGuide = null;
    target.tvReportPeopleName = null;
    target.rlReportPeople = null;
    target.imgSelect = null;
    target.btnSubmit = null;
    target.sc = null;
  }
}
