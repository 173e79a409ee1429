/*
 * Binds the fragment's list view and empty-state view to their ids, and clears those fields on
 * unbind. The constructor fails if either view is missing or has the wrong type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.R;

public class TheacherChildrenFragment_ViewBinding implements Unbinder {
  private TheacherChildrenFragment target;

  @UiThread
  public TheacherChildrenFragment_ViewBinding(TheacherChildrenFragment target, View source) {
    this.target = target;

    target.recy_children = Utils.findRequiredViewAsType(source, R.id.recy_choldren, "field 'recy_children'", RecyclerView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relklklklklklkl, "field 'relative'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheacherChildrenFragment target = this.target;
    // Clearing target on the first unbind makes a second call find null and throw, so unbind runs
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_children = null;
    target.relative = null;
  }
}
