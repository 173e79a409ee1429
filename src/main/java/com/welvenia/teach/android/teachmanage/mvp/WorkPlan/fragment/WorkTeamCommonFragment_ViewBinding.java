/*
 * Looks up WorkTeamCommonFragment's RecyclerView by ID in the given layout and stores it in the lv
 * field, throwing if the ID is absent; unbind clears the field and throws if it is called a second
 * time.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkTeamCommonFragment_ViewBinding implements Unbinder {
  private WorkTeamCommonFragment target;

  @UiThread
  public WorkTeamCommonFragment_ViewBinding(WorkTeamCommonFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTeamCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
