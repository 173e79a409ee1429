/*
 * Assigns the fragment's RecyclerView field by looking up rv_punch_card_dynamic in the given root
 * view, and unbind sets that field back to null.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class PunchCardDynamicFragment_ViewBinding implements Unbinder {
  private PunchCardDynamicFragment target;

  @UiThread
  public PunchCardDynamicFragment_ViewBinding(PunchCardDynamicFragment target, View source) {
    this.target = target;

    target.mRvPunchCardDynamic = Utils.findRequiredViewAsType(source, R.id.rv_punch_card_dynamic, "field 'mRvPunchCardDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardDynamicFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPunchCardDynamic = null;
  }
}
