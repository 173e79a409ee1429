// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the week score screen's recycler view into the activity's recyclerview field, and clears it
 * again on unbind.
 */
public class WeekScoreActivity_ViewBinding implements Unbinder {
  private WeekScoreActivity target;

  @UiThread
  public WeekScoreActivity_ViewBinding(WeekScoreActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekScoreActivity_ViewBinding(WeekScoreActivity target, View source) {
    this.target = target;

    // The lookup uses a numeric literal rather than an R constant, and it throws if no
    // RecyclerView is found under it.
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131497269, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekScoreActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
