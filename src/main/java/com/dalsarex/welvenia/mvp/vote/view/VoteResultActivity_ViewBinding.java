/*
 * Connects VoteResultActivity's view fields and its onViewClicked handler to the views of a
 * layout. The two-argument constructor looks up each id under source and throws if a required view
 * is missing or has the wrong type. It also attaches click listeners to the two header links, and
 * unbind undoes all of it.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class VoteResultActivity_ViewBinding implements Unbinder {
  private VoteResultActivity target;

  private View submissionRecordsView;

  private View statisticsView;

  @UiThread
  public VoteResultActivity_ViewBinding(VoteResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteResultActivity_ViewBinding(final VoteResultActivity target, View source) {
    this.target = target;

    View view;
    target.mRvVoteResult = Utils.findRequiredViewAsType(source, R.id.rv_vote_result, "field 'mRvVoteResult'", RecyclerView.class);
    target.mLlVoteHead = Utils.findRequiredViewAsType(source, R.id.ll_vote_head, "field 'mLlVoteHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_submission_records, "field 'mTvLookSubmissionRecords' and method 'onViewClicked'");
    target.mTvLookSubmissionRecords = Utils.castView(view, R.id.tv_look_submission_records, "field 'mTvLookSubmissionRecords'", TextView.class);
    // Kept so that unbind can remove this listener later.
    submissionRecordsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap starts only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_statistics, "field 'mTvLookStatistics' and method 'onViewClicked'");
    target.mTvLookStatistics = Utils.castView(view, R.id.tv_look_statistics, "field 'mTvLookStatistics'", TextView.class);
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSpaceLine = Utils.findRequiredViewAsType(source, R.id.tv_space_line, "field 'mTvSpaceLine'", TextView.class);
    target.mTvVoteResult = Utils.findRequiredViewAsType(source, R.id.tv_vote_result, "field 'mTvVoteResult'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteResultActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVoteResult = null;
    target.mLlVoteHead = null;
    target.mTvLookSubmissionRecords = null;
    target.mTvLookStatistics = null;
    target.mTvSpaceLine = null;
    target.mTvVoteResult = null;
    target.mTvLine = null;

    // Removing the listeners stops the views from calling back into the activity.
    submissionRecordsView.setOnClickListener(null);
    submissionRecordsView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
