/*
 * Connects the fragment's RecyclerView field to its layout and later releases it. The constructor
 * looks the view up in source and assigns it; unbind clears the field.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendUserFrag_ViewBinding implements Unbinder {
  private AttendUserFrag target;

  @UiThread
  public AttendUserFrag_ViewBinding(AttendUserFrag target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or it is not a RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendUserFrag target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
