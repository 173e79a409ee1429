/*
 * Binds SubmittedParentFragment's RecyclerView from the given root view and sets it back to null
 * on unbind. The lookup fails if the layout has no reclerview, and a second unbind throws
 * IllegalStateException.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SubmittedParentFragment_ViewBinding implements Unbinder {
  private SubmittedParentFragment target;

  @UiThread
  public SubmittedParentFragment_ViewBinding(SubmittedParentFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as cleared for the check above.
    this.target = null;

    target.reclerview = null;
  }
}
