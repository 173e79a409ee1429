/*
 * Connects the RecyclerView field of AppraisalDetailActivity to its view in the layout and clears
 * it again on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind may run only once.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AppraisalDetailActivity_ViewBinding implements Unbinder {
  private AppraisalDetailActivity target;

  @UiThread
  public AppraisalDetailActivity_ViewBinding(AppraisalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraisalDetailActivity_ViewBinding(AppraisalDetailActivity target, View source) {
    this.target = target;

    target.mRvPlanAssessment = Utils.findRequiredViewAsType(source, R.id.rv_plan_assessment, "field 'mRvPlanAssessment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlanAssessment = null;
  }
}
