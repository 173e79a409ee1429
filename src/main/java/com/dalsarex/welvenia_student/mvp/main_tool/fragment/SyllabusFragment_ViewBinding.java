/*
 * Connects SyllabusFragment's two @BindView fields to views found in its layout, and clears them
 * again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SyllabusFragment_ViewBinding implements Unbinder {
  private SyllabusFragment target;

  @UiThread
  public SyllabusFragment_ViewBinding(SyllabusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.liner_2, "field 'linear_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyllabusFragment target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linear_2 = null;
  }
}
