/*
 * Binds the two annotated view fields of TheacherChildrenFragment. The constructor looks up each
 * required view by id and type and assigns it to the fragment. unbind clears both fields and drops
 * the target, so a second unbind call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_children = null;
    target.relative = null;
  }
}
