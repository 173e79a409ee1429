/*
 * Binds MeetingAttendFragment's reclerview field to the RecyclerView with id reclerview found in
 * the source view, and sets that field back to null on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MeetingAttendFragment_ViewBinding implements Unbinder {
  private MeetingAttendFragment target;

  @UiThread
  public MeetingAttendFragment_ViewBinding(MeetingAttendFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingAttendFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null before it
    // cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
