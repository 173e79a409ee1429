/*
 * Connects WeekPlanActivity's recyclerview field to the view with id recyclervie and clears that
 * field again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WeekPlanActivity_ViewBinding implements Unbinder {
  private WeekPlanActivity target;

  @UiThread
  public WeekPlanActivity_ViewBinding(WeekPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekPlanActivity_ViewBinding(WeekPlanActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclervie, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekPlanActivity target = this.target;
    // Unbinding a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
