/*
 * Binds the rv_jobs_list view of a JobsAty into its mRecyclerview field and clears that field
 * again on unbind.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class JobsAty_ViewBinding implements Unbinder {
  private JobsAty target;

  @UiThread
  public JobsAty_ViewBinding(JobsAty target) {
    // Uses the activity window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobsAty_ViewBinding(JobsAty target, View source) {
    this.target = target;

    // This is a required lookup: a missing view, or one of another type, fails here.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_jobs_list, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobsAty target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
