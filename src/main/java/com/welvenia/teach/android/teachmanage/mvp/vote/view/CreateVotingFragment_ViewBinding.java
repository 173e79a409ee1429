// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the fragment's list and pull-to-refresh views in a given root view, and clears both
 * fields again on unbind.
 */
public class CreateVotingFragment_ViewBinding implements Unbinder {
  private CreateVotingFragment target;

  /**
   * Run this on the UI thread once the fragment's layout is inflated; findRequiredViewAsType
   * throws if either id is missing from source or has the wrong view type.
   */
  @UiThread
  public CreateVotingFragment_ViewBinding(CreateVotingFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateVotingFragment target = this.target;
    // Because target is nulled on the first call, a second unbind on the same binding throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mRefreshLayout = null;
  }
}
