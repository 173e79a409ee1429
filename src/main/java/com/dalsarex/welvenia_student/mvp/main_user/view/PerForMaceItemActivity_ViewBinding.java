/*
 * Binds the recy_per_item RecyclerView of PerForMaceItemActivity from a source view, which
 * defaults to the window's decor view, and sets it to null in unbind. A second unbind call throws
 * IllegalStateException, because the first call clears target.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerForMaceItemActivity_ViewBinding implements Unbinder {
  private PerForMaceItemActivity target;

  @UiThread
  public PerForMaceItemActivity_ViewBinding(PerForMaceItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerForMaceItemActivity_ViewBinding(PerForMaceItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not a
    // RecyclerView.
    target.recy_per_item = Utils.findRequiredViewAsType(source, R.id.recy_per_item, "field 'recy_per_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForMaceItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_per_item = null;
  }
}
