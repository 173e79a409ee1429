/*
 * Connects VoteResultActivity's annotated fields to views in its layout and routes clicks on the
 * two header links to onViewClicked, then reverses all of it in unbind. The one-argument
 * constructor searches from the window's decor view. Each required lookup throws if the id is
 * missing or the view has another type, naming the field in the message. Two view fields keep the
 * clicked views so unbind can remove their listeners.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VoteResultActivity_ViewBinding implements Unbinder {
  private VoteResultActivity target;

  private View view2131500161;

  private View view2131500160;

  @UiThread
  public VoteResultActivity_ViewBinding(VoteResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteResultActivity_ViewBinding(final VoteResultActivity target, View source) {
    this.target = target;

    View view;
    // The head layout is only cast and stored; it gets no click handling.
    target.mLlVoteHead = Utils.findRequiredViewAsType(source, R.id.ll_vote_head, "field 'mLlVoteHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_submission_records, "field 'mTvLookSubmissionRecords' and method 'onViewClicked'");
    target.mTvLookSubmissionRecords = Utils.castView(view, R.id.tv_look_submission_records, "field 'mTvLookSubmissionRecords'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131500161 = view;
    // A debouncing listener ignores a repeated tap that comes before the previous one has been
    // handled, so a quick double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_statistics, "field 'mTvLookStatistics' and method 'onViewClicked'");
    target.mTvLookStatistics = Utils.castView(view, R.id.tv_look_statistics, "field 'mTvLookStatistics'", TextView.class);
    view2131500160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSpaceLine = Utils.findRequiredViewAsType(source, R.id.tv_space_line, "field 'mTvSpaceLine'", TextView.class);
    target.mTvVoteResult = Utils.findRequiredViewAsType(source, R.id.tv_vote_result, "field 'mTvVoteResult'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mRvVoteResult = Utils.findRequiredViewAsType(source, R.id.rv_vote_result, "field 'mRvVoteResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteResultActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlVoteHead = null;
    target.mTvLookSubmissionRecords = null;
    target.mTvLookStatistics = null;
    target.mTvSpaceLine = null;
    target.mTvVoteResult = null;
    target.mTvLine = null;
    target.mRvVoteResult = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view2131500161.setOnClickListener(null);
    view2131500161 = null;
    view2131500160.setOnClickListener(null);
    view2131500160 = null;
  }
}
