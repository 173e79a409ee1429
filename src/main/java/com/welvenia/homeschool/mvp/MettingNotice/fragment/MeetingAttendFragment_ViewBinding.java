/*
 * Binds the RecyclerView field of a MeetingAttendFragment from its root view when constructed, and
 * clears that field and the held fragment in unbind, following ButterKnife's Unbinder contract.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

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
    // Because target is set to null on the first call, a second unbind fails fast instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
