/*
 * Binds OriganAtionCheckActivity's recycler view by id; it has no click listeners. unbind nulls
 * the field and throws if called twice.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class OriganAtionCheckActivity_ViewBinding implements Unbinder {
  private OriganAtionCheckActivity target;

  @UiThread
  public OriganAtionCheckActivity_ViewBinding(OriganAtionCheckActivity target) {
    // Looks the view up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriganAtionCheckActivity_ViewBinding(OriganAtionCheckActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orginationcheck, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriganAtionCheckActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
