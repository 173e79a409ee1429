/*
 * Binds CheckResultAty to its layout for ButterKnife: the constructors find each annotated view id
 * under a root view, cast it and store it in the activity's field, and give the three ids handled
 * by onViewClicked a click listener that forwards to it. unbind reverses this by clearing the
 * activity's fields and those listeners. The one-argument constructor searches from the window's
 * decor view, so it needs the content view already set. The three View fields keep the clickable
 * views only so unbind can reach them.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ObservableScrollView;
import com.dalsarex.welvenia.R;

public class CheckResultAty_ViewBinding implements Unbinder {
  private CheckResultAty target;

  private View view2131298858;

  private View view2131305960;

  private View view2131296734;

  @UiThread
  public CheckResultAty_ViewBinding(CheckResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultAty_ViewBinding(final CheckResultAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no such id, using the description string in the
    // message; castView then throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    view2131298858 = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and ignores the rest until a
    // re-enable it posts to the main thread has run; doClick hands the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, which fails the same ways.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
    target.rvPicRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvPicRegister'", RecyclerView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    // tv_standard follows the back icon's pattern, so its listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view2131305960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_handle is bound the same way; all three listeners call the single onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onViewClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_handle, "field 'btnHandle'", Button.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckList = Utils.findRequiredViewAsType(source, R.id.ll_check_list, "field 'llCheckList'", LinearLayout.class);
    target.rvCheckIndex = Utils.findRequiredViewAsType(source, R.id.rv_check_index, "field 'rvCheckIndex'", RecyclerView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tv_bg_layout, "field 'tvBgLayout'", TextView.class);
    target.tvHandleText = Utils.findRequiredViewAsType(source, R.id.tv_handle_text, "field 'tvHandleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultAty target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding itself no longer refers to the activity.
    this.target = null;

    // Setting each field to null leaves the activity holding no views from this binding.
    target.ivGoBack = null;
    target.tvTitle = null;
    target.clTitle = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvUnread = null;
    target.tvResultTitle = null;
    target.tvReasonContent = null;
    target.rvPicRegister = null;
    target.llRegister = null;
    target.tvResultKey = null;
    target.tvHandler = null;
    target.tvHandleReason = null;
    target.rvPicHandleResult = null;
    target.tvStandard = null;
    target.btnHandle = null;
    target.llCheckList = null;
    target.rvCheckIndex = null;
    target.tvCheck = null;
    target.llHandleResult = null;
    target.scrollView = null;
    target.tvBgLayout = null;
    target.tvHandleText = null;

    // The listeners capture target, so removing them stops the views from reaching the activity
    // through them.
    view2131298858.setOnClickListener(null);
    view2131298858 = null;
    view2131305960.setOnClickListener(null);
    view2131305960 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
  }
}
