/*
 * Finds the fragment's RecyclerView and empty-data view in the inflated layout, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

public class TheacherChildrenFragment_ViewBinding implements Unbinder {
  private TheacherChildrenFragment target;

  @UiThread
  public TheacherChildrenFragment_ViewBinding(TheacherChildrenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // field name in the message says which binding failed.
    target.recy_children = Utils.findRequiredViewAsType(source, R.id.recy_choldren, "field 'recy_children'", RecyclerView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relklklklklklkl, "field 'relative'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheacherChildrenFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_children = null;
    target.relative = null;
  }
}
