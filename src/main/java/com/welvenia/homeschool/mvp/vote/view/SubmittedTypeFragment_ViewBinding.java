/*
 * Binds SubmittedTypeFragment's reclerview from the given root view and sets it back to null on
 * unbind. The lookup fails if the view is absent, and a second unbind throws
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

public class SubmittedTypeFragment_ViewBinding implements Unbinder {
  private SubmittedTypeFragment target;

  @UiThread
  public SubmittedTypeFragment_ViewBinding(SubmittedTypeFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.reclerview = null;
  }
}
