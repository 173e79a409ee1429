/*
 * Puts the RecyclerView with id rv_record into MyPostMentionFrg.mRvRecord when it is built, and
 * throws if that view is missing. unbind clears the field and nulls the target, so a second unbind
 * throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MyPostMentionFrg_ViewBinding implements Unbinder {
  private MyPostMentionFrg target;

  @UiThread
  public MyPostMentionFrg_ViewBinding(MyPostMentionFrg target, View source) {
    this.target = target;

    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostMentionFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecord = null;
  }
}
