/*
 * Binds a fragment's user RecyclerView and load-more LinearLayout from an inflated layout and
 * clears both again. The constructor must run first, and unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class UserReadStateFragment_ViewBinding implements Unbinder {
  private UserReadStateFragment target;

  @UiThread
  public UserReadStateFragment_ViewBinding(UserReadStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than at first use.
    target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", RecyclerView.class);
    target.mLlLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'mLlLoadMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReadStateFragment target = this.target;
    // A second unbind hits this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUser = null;
    target.mLlLoadMore = null;
  }
}
