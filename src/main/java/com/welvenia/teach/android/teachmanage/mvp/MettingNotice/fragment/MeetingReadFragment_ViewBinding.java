/*
 * Attaches MeetingReadFragment's RecyclerView field to the view with id reclerview inside the
 * given root, and clears it again in unbind. findRequiredViewAsType throws if that id is missing
 * or the view is not a RecyclerView. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MeetingReadFragment_ViewBinding implements Unbinder {
  private MeetingReadFragment target;

  @UiThread
  public MeetingReadFragment_ViewBinding(MeetingReadFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
