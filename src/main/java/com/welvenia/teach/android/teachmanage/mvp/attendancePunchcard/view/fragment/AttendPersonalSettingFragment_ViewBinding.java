/*
 * Finds the list view of AttendPersonalSettingFragment in the given root view, stores it in the
 * fragment's field, and sets it back to null on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendPersonalSettingFragment_ViewBinding implements Unbinder {
  private AttendPersonalSettingFragment target;

  @UiThread
  public AttendPersonalSettingFragment_ViewBinding(AttendPersonalSettingFragment target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendPersonalSettingFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
