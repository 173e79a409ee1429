/*
 * Binds AppealListActivity's recyclerView field to the recyckers view under a root view. unbind
 * clears that field and throws if the binding was already cleared.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AppealListActivity_ViewBinding implements Unbinder {
  private AppealListActivity target;

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description if recyckers is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyckers, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
