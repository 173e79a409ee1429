/*
 * Looks up the views of PersonFunctionalCheckResultActivity's layout by resource id, stores them
 * in the activity's fields and sends clicks on four of them (tv_standard, ll_apply, iv_go_back,
 * iv_share) to the activity's single onViewClicked method. The constructor does all the binding in
 * one pass over a root view. The four clickable views are also kept in this object's own fields,
 * so that unbind can later detach their listeners. The expected order is one construction on the
 * UI thread, then one unbind call.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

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

public class PersonFunctionalCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and unbind checks it to
   * detect a second call.
   */
  private PersonFunctionalCheckResultActivity target;

  /**
   * These hold the raw clickable views separately from the target's typed fields. unbind nulls the
   * target's fields first and still needs these to remove the listeners.
   */
  private View tvStandardView;
  private View llApplyView;
  private View ivGoBackView;
  private View ivShareView;

  @UiThread
  public PersonFunctionalCheckResultActivity_ViewBinding(
      PersonFunctionalCheckResultActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The activity's content view must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFunctionalCheckResultActivity_ViewBinding(
      final PersonFunctionalCheckResultActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view. It holds the uncast View long enough to attach
    // a listener and to keep it in the matching field.
    View view;
    // Each required lookup takes the id, a description that appears in the error when the view is
    // absent or has another type, and the class the field expects.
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
    // For clickable views the lookup and the cast are separate steps. The cast result goes into
    // the target's field, and the raw view gets the listener and is stored here.
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    tvStandardView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method with the clicked view. The activity must tell
        // the views apart by that argument, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
    // The field name rvRegister differs from its id rv_pic_register, and rvHandle on the next line
    // is bound to rv_pic_handle_result.
    target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
    target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvHandle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
  }

  /**
   * Releases what the constructor set up. This is marked CallSuper, so an override must still call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonFunctionalCheckResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. They are cleared in
    // the same order the constructor bound them.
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

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable. The stored views are then dropped too.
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
