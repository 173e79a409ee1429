/*
 * Binds ApplyDetailActivity's views, as ButterKnife does. The constructor looks up required views
 * under a root, fills the recycler and bottom-bar fields, and wires both buttons to onViewClicked
 * through debouncing listeners. unbind undoes all of this.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  private ApplyDetailActivity target;

  private View btnCancleView;

  private View btnOkView;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // With no root given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailActivity target = this.target;
    // A second unbind fails loudly instead of running twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.llBottom = null;

    // Removing the listeners leaves the buttons with no remaining reference to the activity.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
