/*
 * Binds the views of a TeacherPersonFunctionalCheckResultAty layout to that activity's fields and
 * routes four of them to its click handler. The constructor searches a root view for each id,
 * casts the result and stores it in the matching field on the target. The four clickable views
 * (tv_standard, ll_apply, iv_go_back and iv_share) also get a debouncing listener that calls
 * target.onViewClicked, and they are kept in this object's own fields. unbind later clears both
 * the target's fields and those four listeners, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.dalsarex.welvenia_student.R;

public class TeacherPersonFunctionalCheckResultAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays set until unbind, and null is the marker that the bindings have
   * already been cleared.
   */
  private TeacherPersonFunctionalCheckResultAty target;

  /**
   * Holds the iv_go_back view so that unbind can remove the click listener set on it.
   */
  private View view2131494944;

  /**
   * Holds the ll_apply view so that unbind can remove the click listener set on it.
   */
  private View view2131495734;

  /**
   * Holds the tv_standard view so that unbind can remove the click listener set on it.
   */
  private View view2131500259;

  /**
   * Holds the iv_share view so that unbind can remove the click listener set on it.
   */
  private View view2131495074;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * every lookup below is required and fails when an id is not found.
   */
  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      TeacherPersonFunctionalCheckResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call searches source for the id and fails with the quoted field description
   * when the view is absent or is not of the requested class, so the layout and these fields must
   * stay in step.
   */
  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      final TeacherPersonFunctionalCheckResultAty target, View source) {
    this.target = target;

    // Reused for each of the four clickable views, which need the same instance both as the stored
    // field and as the listener host.
    View view;
    target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
    target.tvScoreLess = Utils.findRequiredViewAsType(source, R.id.tv_score_less, "field 'tvScoreLess'", TextView.class);
    target.ellItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ellItem'", ExpandableLinearLayout.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.tvTitleDeduct = Utils.findRequiredViewAsType(source, R.id.tv_title_deduct, "field 'tvTitleDeduct'", TextView.class);
    target.tvClassSubtract = Utils.findRequiredViewAsType(source, R.id.tv_class_subtract, "field 'tvClassSubtract'", TextView.class);
    target.tvDormSubtract = Utils.findRequiredViewAsType(source, R.id.tv_dorm_subtract, "field 'tvDormSubtract'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.llDeduct = Utils.findRequiredViewAsType(source, R.id.ll_deduct, "field 'llDeduct'", LinearLayout.class);
    // Looked up untyped first so the same view can be cast into the field, kept for unbind and
    // given a listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view2131500259 = view;
    // The debouncing listener drops a click that arrives right after another; onViewClicked
    // receives the clicked view, so one handler serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view2131495734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    view2131494944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
    target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
    target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvHandle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131495074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
  }

  /**
   * Clears the target before its fields, so a second call finds null and throws
   * IllegalStateException instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherPersonFunctionalCheckResultAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReasonTitle = null;
    target.tvScoreLess = null;
    target.ellItem = null;
    target.tvResultTitle = null;
    target.tvReasonContent = null;
    target.tvResultKey = null;
    target.tvHandler = null;
    target.tvHandleReason = null;
    target.llHandle = null;
    target.tvTitleDeduct = null;
    target.tvClassSubtract = null;
    target.tvDormSubtract = null;
    target.tvPersonSubtract = null;
    target.llDeduct = null;
    target.tvStandard = null;
    target.tvApply = null;
    target.tvEndTime = null;
    target.llApply = null;
    target.scrollview = null;
    target.ivGoBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.classFindLayout = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.ll_register = null;
    target.tvWaitHandle = null;
    target.rvRegister = null;
    target.rvHandle = null;
    target.ivShare = null;
    target.llContainer = null;
    target.lin1 = null;

    // Removes each listener as well, because the anonymous listeners keep a reference to the
    // target and would otherwise stay reachable through the views.
    view2131500259.setOnClickListener(null);
    view2131500259 = null;
    view2131495734.setOnClickListener(null);
    view2131495734 = null;
    view2131494944.setOnClickListener(null);
    view2131494944 = null;
    view2131495074.setOnClickListener(null);
    view2131495074 = null;
  }
}
