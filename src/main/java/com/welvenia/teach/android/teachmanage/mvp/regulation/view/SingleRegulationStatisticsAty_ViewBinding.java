/*
 * Binds rv_spst, examContainer and rvExam of SingleRegulationStatisticsAty from a view tree and
 * clears them on unbind.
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

public class SingleRegulationStatisticsAty_ViewBinding implements Unbinder {
  private SingleRegulationStatisticsAty target;

  @UiThread
  public SingleRegulationStatisticsAty_ViewBinding(SingleRegulationStatisticsAty target) {
    // Without a source, views are looked up under the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleRegulationStatisticsAty_ViewBinding(SingleRegulationStatisticsAty target,
      View source) {
    this.target = target;

    // Each field is required: a missing id or a view of another type raises an exception that
    // names the field.
    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.examContainer = Utils.findRequiredViewAsType(source, R.id.examContainer, "field 'examContainer'", CardView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rvExam, "field 'rvExam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRegulationStatisticsAty target = this.target;
    // The first unbind nulls target, so calling unbind twice throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_spst = null;
    target.examContainer = null;
    target.rvExam = null;
  }
}
