/*
 * Finds the fragment's list and its empty-state panel by id and stores them on the fragment, and
 * nulls both fields on unbind. Neither view gets a listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinceTheItemFragment_ViewBinding implements Unbinder {
  private SinceTheItemFragment target;

  /**
   * Throws if either id is missing or the view has another type.
   */
  @UiThread
  public SinceTheItemFragment_ViewBinding(SinceTheItemFragment target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinceTheItemFragment target = this.target;
    // A second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.llNoContent = null;
  }
}
