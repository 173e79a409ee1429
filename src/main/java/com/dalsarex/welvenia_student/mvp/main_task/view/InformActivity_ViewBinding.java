/*
 * Binds InformActivity's one RecyclerView field from its layout and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class InformActivity_ViewBinding implements Unbinder {
  private InformActivity target;

  @UiThread
  public InformActivity_ViewBinding(InformActivity target) {
    // The search starts from the window's decor view, so any id in the content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformActivity_ViewBinding(InformActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
