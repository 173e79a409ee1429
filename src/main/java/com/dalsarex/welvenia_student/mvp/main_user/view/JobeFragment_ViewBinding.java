/*
 * Links JobeFragment's list and empty-state view to views found by ID in the root that the
 * fragment passes from onViewCreated. unbind clears both fields and detaches the target, so
 * calling it twice throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

public class JobeFragment_ViewBinding implements Unbinder {
  private JobeFragment target;

  @UiThread
  public JobeFragment_ViewBinding(JobeFragment target, View source) {
    this.target = target;

    // Both views are required; a missing ID or a wrong view type makes the bind fail.
    target.recyclers = Utils.findRequiredViewAsType(source, R.id.recyclers, "field 'recyclers'", RecyclerView.class);
    target.nulldata = Utils.findRequiredViewAsType(source, R.id.nulldata, "field 'nulldata'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclers = null;
    target.nulldata = null;
  }
}
