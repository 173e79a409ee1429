/*
 * Binds the student performance detail activity's list and two buttons, and routes both button
 * clicks to its onViewClicked. The constructor looks up each required view under a root view and
 * writes it into the activity's fields. It keeps the button views so unbind can detach their
 * listeners. unbind clears everything once and throws if called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class StudentPerformanceDetailActivity_ViewBinding implements Unbinder {
  private StudentPerformanceDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the btn_ok view.
   */
  private View view7f0c01bf;

  private View view7f0c0175;

  @UiThread
  public StudentPerformanceDetailActivity_ViewBinding(StudentPerformanceDetailActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPerformanceDetailActivity_ViewBinding(final StudentPerformanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0c01bf = view;
    // The debouncing listener filters rapid repeated clicks, then forwards the clicked view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view7f0c0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPerformanceDetailActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnOk = null;
    target.btnCancle = null;

    // Detaching the listeners stops the buttons from holding the activity through their callbacks.
    view7f0c01bf.setOnClickListener(null);
    view7f0c01bf = null;
    view7f0c0175.setOnClickListener(null);
    view7f0c0175 = null;
  }
}
