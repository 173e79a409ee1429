/*
 * Generated-style binder that fills TeamMoreTeachersAty's two RecyclerView fields with views
 * looked up by id in a layout source and nulls them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeamMoreTeachersAty_ViewBinding implements Unbinder {
  private TeamMoreTeachersAty target;

  @UiThread
  public TeamMoreTeachersAty_ViewBinding(TeamMoreTeachersAty target) {
    // With no explicit source, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMoreTeachersAty_ViewBinding(TeamMoreTeachersAty target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMoreTeachersAty target = this.target;
    // Unbind may run only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.rvArrow = null;
  }
}
