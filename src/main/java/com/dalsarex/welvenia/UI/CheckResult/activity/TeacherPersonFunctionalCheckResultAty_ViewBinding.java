/*
 * Binds the views of a check-result activity to fields on that activity and wires four clickable
 * views to its single onViewClicked handler, using ButterKnife's Utils lookups. The constructor
 * finds each id under a source view, casts it to the field's type and stores it on the target. It
 * also keeps the clickable views in its own fields so that unbind can detach their listeners
 * later. unbind clears every bound field and listener, and it can succeed only once per binding
 * object.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ObservableScrollView;

public class TeacherPersonFunctionalCheckResultAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the binding as cleared, which is what the check
   * in unbind relies on.
   */
  private TeacherPersonFunctionalCheckResultAty target;

  /**
   * These four views are kept only so unbind can remove their click listeners. The target's typed
   * fields for the same views are nulled separately.
   */
  private View tvStandardView;
  private View llApplyView;
  private View ivGoBackView;
  private View ivShareView;

  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      TeacherPersonFunctionalCheckResultAty target) {
    // Binding against the window's decor view searches the whole activity window. The content view
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      final TeacherPersonFunctionalCheckResultAty target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // The quoted string only names the field in the error raised when the view is missing or has
    // another type.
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
    // For clickable views the lookup and the cast are split, because the raw View is needed both
    // for the typed field and for attaching the listener. The local view variable is reused for
    // all four clickable views.
    View view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    tvStandardView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same onViewClicked, so that method must tell the
        // clicked views apart itself, for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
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
    // Field and id names differ here: rvRegister binds rv_pic_register, and rvHandle binds
    // rv_pic_handle_result.
    target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
    target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvHandle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPersonFunctionalCheckResultAty target = this.target;
    // A second call to unbind, for example one in onDestroy after an earlier manual unbind, throws
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any code in the activity that still reads these fields sees null.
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

    // Each anonymous listener captures the final target, so clearing the listeners removes the
    // views' references back to the activity.
    tvStandardView.setOnClickListener(null);
    tvStandardView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
