/*
 * Binds the job fragment's list and empty-state fields to their views and clears them on unbind; a
 * second unbind throws because the target is already null.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.R;

public class JobeFragment_ViewBinding implements Unbinder {
  private JobeFragment target;

  @UiThread
  public JobeFragment_ViewBinding(JobeFragment target, View source) {
    this.target = target;

    // Both views are required; a layout lacking either id, or holding another class there, makes
    // this constructor throw.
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
