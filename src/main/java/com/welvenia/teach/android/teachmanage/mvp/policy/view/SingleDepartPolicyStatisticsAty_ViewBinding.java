/*
 * Binds the statistics screen's two lists and the card that holds the exam bar to the activity's
 * fields, looking up each view by its ID inside a root view. `unbind` sets those fields back to
 * null and may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleDepartPolicyStatisticsAty_ViewBinding implements Unbinder {
  private SingleDepartPolicyStatisticsAty target;

  @UiThread
  public SingleDepartPolicyStatisticsAty_ViewBinding(SingleDepartPolicyStatisticsAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDepartPolicyStatisticsAty_ViewBinding(SingleDepartPolicyStatisticsAty target,
      View source) {
    this.target = target;

    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.examContainer = Utils.findRequiredViewAsType(source, R.id.examContainer, "field 'examContainer'", CardView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rvExam, "field 'rvExam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDepartPolicyStatisticsAty target = this.target;
    // A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_spst = null;
    target.examContainer = null;
    target.rvExam = null;
  }
}
