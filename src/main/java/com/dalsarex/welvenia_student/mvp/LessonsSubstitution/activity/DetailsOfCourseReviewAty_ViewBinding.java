/*
 * Binds the activity's list and bottom bar and wires both the cancel and ok buttons to its
 * onViewClicked handler through debounced click listeners. The one-argument constructor uses the
 * window's decor view as the search root. unbind clears the fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DetailsOfCourseReviewAty_ViewBinding implements Unbinder {
  private DetailsOfCourseReviewAty target;

  /**
   * Kept so unbind can detach the listeners after the target reference is cleared.
   */
  private View btnCancleView;
  private View btnOkView;

  @UiThread
  public DetailsOfCourseReviewAty_ViewBinding(DetailsOfCourseReviewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfCourseReviewAty_ViewBinding(final DetailsOfCourseReviewAty target, View source) {
    this.target = target;

    View view;
    // Binding fails at once if the id is missing from the layout or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'mRecyclerview'", RecyclerView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    DetailsOfCourseReviewAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mLinBottom = null;

    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
