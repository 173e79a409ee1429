// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VoteDetailsActivity's list and submit button to views found under a root view, and undoes
 * that in unbind, which may run only once.
 */
public class VoteDetailsActivity_ViewBinding implements Unbinder {
  private VoteDetailsActivity target;

  /**
   * Keeps the submit button so that unbind can still remove its click listener after the target's
   * fields are cleared.
   */
  private View view2131690843;

  @UiThread
  public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteDetailsActivity_ViewBinding(final VoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception when no view with this id and type is found; the quoted text names
    // the field in that message.
    target.mRvVoteDetails = Utils.findRequiredViewAsType(source, R.id.rv_vote_details, "field 'mRvVoteDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtSubimitVote' and method 'onViewClicked'");
    target.mBtSubimitVote = Utils.castView(view, R.id.btn_submit, "field 'mBtSubimitVote'", Button.class);
    view2131690843 = view;
    // The debouncing listener ignores repeat clicks that arrive in the same main-thread pass, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailsActivity target = this.target;
    // Because target is set to null below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVoteDetails = null;
    target.mBtSubimitVote = null;

    view2131690843.setOnClickListener(null);
    view2131690843 = null;
  }
}
