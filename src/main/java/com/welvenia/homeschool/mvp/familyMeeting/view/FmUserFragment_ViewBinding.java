/*
 * Binds the fragment's RecyclerView by id from a supplied root view and clears it again on unbind.
 * A second unbind call throws.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmUserFragment_ViewBinding implements Unbinder {
  private FmUserFragment target;

  @UiThread
  public FmUserFragment_ViewBinding(FmUserFragment target, View source) {
    this.target = target;

    // Fails if recycle_view is missing from the layout or is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind call hit the exception above.
    this.target = null;

    target.recycleView = null;
  }
}
