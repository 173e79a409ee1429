/*
 * Binds the review detail activity's list and two buttons, and routes both button clicks to its
 * onViewClicked. The constructor looks up each required view under a root view and stores it on
 * the activity's fields. It keeps the two button views so that unbind can detach their listeners
 * and clear every field. unbind works once; a second call throws.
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

public class ReviewDetailsClassActvity_ViewBinding implements Unbinder {
  private ReviewDetailsClassActvity target;

  /**
   * Kept only so unbind can remove the listener from the btn_ok view.
   */
  private View view7f0c01bf;

  private View view7f0c0175;

  @UiThread
  public ReviewDetailsClassActvity_ViewBinding(ReviewDetailsClassActvity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailsClassActvity_ViewBinding(final ReviewDetailsClassActvity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0c01bf = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view to the activity.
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
    ReviewDetailsClassActvity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnOk = null;
    target.btnCancle = null;

    // Removing the listeners means the buttons no longer reference the activity through their
    // click callbacks.
    view7f0c01bf.setOnClickListener(null);
    view7f0c01bf = null;
    view7f0c0175.setOnClickListener(null);
    view7f0c0175 = null;
  }
}
