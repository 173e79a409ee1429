/*
 * Binds HandleResultActivity's views for ButterKnife. The constructor finds each id in the source
 * view, casts it and assigns it to the matching activity field, and attaches a debouncing click
 * listener on tv_submit that calls onViewClicked. unbind nulls those fields and removes the
 * listener, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class HandleResultActivity_ViewBinding implements Unbinder {
  private HandleResultActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener later.
   */
  private View view2131500300;

  @UiThread
  public HandleResultActivity_ViewBinding(HandleResultActivity target) {
    // By default ids are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleResultActivity_ViewBinding(final HandleResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an error that names this field and method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500300 = view;
    // A second click that arrives before the first has been handled is ignored, so one tap
    // triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommitTitle = Utils.findRequiredViewAsType(source, R.id.tv_commit_title, "field 'tvCommitTitle'", TextView.class);
    target.tvCommitContent = Utils.findRequiredViewAsType(source, R.id.tv_commit_content, "field 'tvCommitContent'", TextView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleResultActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvCommitTitle = null;
    target.tvCommitContent = null;
    target.edReason = null;
    target.sv = null;
    target.llRoot = null;
    target.rvRegister = null;
    target.recycler_picture = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131500300.setOnClickListener(null);
    view2131500300 = null;
  }
}
