/*
 * Binds SubmittedParentFragment's RecyclerView to its field by id and clears it in unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SubmittedParentFragment_ViewBinding implements Unbinder {
  private SubmittedParentFragment target;

  @UiThread
  public SubmittedParentFragment_ViewBinding(SubmittedParentFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedParentFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
