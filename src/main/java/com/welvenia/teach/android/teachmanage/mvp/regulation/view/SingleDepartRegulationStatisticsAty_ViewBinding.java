/*
 * Fills SingleDepartRegulationStatisticsAty's three views with ButterKnife lookups from the given
 * root, and nulls those fields again on unbind. Each lookup is required, so a missing id or wrong
 * widget type fails while the binding is built.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleDepartRegulationStatisticsAty_ViewBinding implements Unbinder {
  private SingleDepartRegulationStatisticsAty target;

  @UiThread
  public SingleDepartRegulationStatisticsAty_ViewBinding(SingleDepartRegulationStatisticsAty target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDepartRegulationStatisticsAty_ViewBinding(SingleDepartRegulationStatisticsAty target,
      View source) {
    this.target = target;

    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.examContainer = Utils.findRequiredViewAsType(source, R.id.examContainer, "field 'examContainer'", CardView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rvExam, "field 'rvExam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDepartRegulationStatisticsAty target = this.target;
    // The target is nulled first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_spst = null;
    target.examContainer = null;
    target.rvExam = null;
  }
}
