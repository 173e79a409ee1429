/*
 * Binds AppealListActivity's recyckers view into its recyclerView field, throwing if the view is
 * missing or is not a RecyclerView. unbind nulls the field and rejects a second call.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AppealListActivity_ViewBinding implements Unbinder {
  private AppealListActivity target;

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target) {
    // Searches from the window's decor view, covering all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyckers, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
