/*
 * Binds the statistics activity's spst list, exam selector card and horizontal exam list by id,
 * looking them up in the window's decor view by default, and sets all three back to null in
 * unbind.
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

public class SinglePolicyStatisticsAty_ViewBinding implements Unbinder {
  private SinglePolicyStatisticsAty target;

  @UiThread
  public SinglePolicyStatisticsAty_ViewBinding(SinglePolicyStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePolicyStatisticsAty_ViewBinding(SinglePolicyStatisticsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has a different type, so all
    // three ids must be present in the activity's layout.
    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.examContainer = Utils.findRequiredViewAsType(source, R.id.examContainer, "field 'examContainer'", CardView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rvExam, "field 'rvExam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePolicyStatisticsAty target = this.target;
    // A second call to unbind throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_spst = null;
    target.examContainer = null;
    target.rvExam = null;
  }
}
