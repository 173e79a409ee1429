/*
 * Connects ApprovalCommentsAty's annotated fields to views in its layout and routes submit taps to
 * onViewClicked through a DebouncingOnClickListener. The one-argument constructor binds against
 * the activity's decor view, and unbind clears the fields and the click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ApprovalCommentsAty_ViewBinding implements Unbinder {
  private ApprovalCommentsAty target;

  private View viewSubmit;

  @UiThread
  public ApprovalCommentsAty_ViewBinding(ApprovalCommentsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalCommentsAty_ViewBinding(final ApprovalCommentsAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, naming the field in its
    // message.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalCommentsAty target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputContent = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous handler that holds a reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
