/*
 * Binds the check-result activity's views by id and sets up its click handlers. The constructor
 * looks up each required view in a source view, casts it to the field's type and stores it on the
 * activity. Four of those views (tvStandard, llApply, ivGoBack, ivShare) also get a debounced
 * click listener, and each of them calls the activity's single onViewClicked. The binding keeps
 * its own reference to each of those four views. unbind() later uses those references to remove
 * the listeners after it has set every field it bound back to null. unbind() works only once; a
 * second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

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
import com.welvenia.teach.android.teachmanage.R;

public class TeacherPersonFunctionalCheckResultAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind(), and a null value means the
   * bindings are already cleared.
   */
  private TeacherPersonFunctionalCheckResultAty target;

  /**
   * Kept separately from the activity's field so unbind() can still remove this view's click
   * listener after it nulls that field; the same holds for the three view fields below.
   */
  private View tvStandardView;

  private View llApplyView;

  private View ivGoBackView;

  private View ivShareView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set before
   * this runs, or the required lookups fail.
   */
  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      TeacherPersonFunctionalCheckResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id makes Butter Knife throw, and the quoted field
   * text is used in that error message.
   */
  @UiThread
  public TeacherPersonFunctionalCheckResultAty_ViewBinding(
      final TeacherPersonFunctionalCheckResultAty target, View source) {
    this.target = target;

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
    // Clickable views are looked up and cast in two steps, so the plain View can also be kept in
    // tvStandardView for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    tvStandardView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click handlers call this same method with the clicked view, so the activity has
        // to tell them apart by view id.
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
    // The layout id (rv_pic_register) differs from the field name (rvRegister); renaming either
    // one means updating this lookup by hand.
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
    // Copies the target to a local and clears this.target before anything else, so a repeated call
    // reaches the IllegalStateException instead of working on nulled fields.
    TeacherPersonFunctionalCheckResultAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views once the
    // bindings are released.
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

    // Listeners are removed through the saved view references, because the activity's matching
    // fields were nulled above.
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
