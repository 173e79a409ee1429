/*
 * Butter Knife view binding for ExamModeAty. The constructor finds data_list_view in the source
 * view, or in the window's decor view for the single-argument form, and assigns it to
 * mRecyclerview. It fails if the view is missing or has the wrong type. unbind clears the field
 * and the stored target.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExamModeAty_ViewBinding implements Unbinder {
  private ExamModeAty target;

  @UiThread
  public ExamModeAty_ViewBinding(ExamModeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamModeAty_ViewBinding(ExamModeAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamModeAty target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
