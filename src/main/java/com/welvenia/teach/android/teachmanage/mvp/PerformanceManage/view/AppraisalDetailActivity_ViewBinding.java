/*
 * Connects AppraisalDetailActivity's RecyclerView field to the view with id rv_plan_assessment,
 * and clears it again on unbind. The binding keeps the activity as its target until unbind, which
 * may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AppraisalDetailActivity_ViewBinding implements Unbinder {
  private AppraisalDetailActivity target;

  @UiThread
  public AppraisalDetailActivity_ViewBinding(AppraisalDetailActivity target) {
    // With no source view given, the activity window's decor view is used as the root for lookups.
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
    // A second unbind finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlanAssessment = null;
  }
}
