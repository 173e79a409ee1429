/*
 * Connects VoteResultActivity's view fields to the views of its layout and wires the activity's
 * two header links to onViewClicked. Each view is looked up by id under the given root and cast to
 * the field's type, and Utils raises an error naming the field when a view is missing or has
 * another type. unbind reverses this by nulling every field and removing both click listeners, and
 * it may run only once per instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VoteResultActivity_ViewBinding implements Unbinder {
  private VoteResultActivity target;

  private View viewLookSubmissionRecords;
  private View viewLookStatistics;

  @UiThread
  public VoteResultActivity_ViewBinding(VoteResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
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
    // Kept here so unbind can detach the listener after the activity's field has been nulled.
    viewLookSubmissionRecords = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_statistics, "field 'mTvLookStatistics' and method 'onViewClicked'");
    target.mTvLookStatistics = Utils.castView(view, R.id.tv_look_statistics, "field 'mTvLookStatistics'", TextView.class);
    // Kept for the same reason as viewLookSubmissionRecords: unbind removes its listener through
    // this reference.
    viewLookStatistics = view;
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
    // A second unbind fails here instead of touching the fields of an activity that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVoteResult = null;
    target.mLlVoteHead = null;
    target.mTvLookSubmissionRecords = null;
    target.mTvLookStatistics = null;
    target.mTvSpaceLine = null;
    target.mTvVoteResult = null;
    target.mTvLine = null;

    // Listeners are removed through the kept references, because the target's fields were already
    // set to null above.
    viewLookSubmissionRecords.setOnClickListener(null);
    viewLookSubmissionRecords = null;
    viewLookStatistics.setOnClickListener(null);
    viewLookStatistics = null;
  }
}
