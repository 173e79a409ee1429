/*
 * Binds JobsAty's RecyclerView field by looking up rv_jobs_list under the window's decor view or a
 * given root, failing when that view is missing. unbind nulls the field and throws if it is called
 * a second time.
 */
package com.dalsarex.welvenia.mvp.form.job.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class JobsAty_ViewBinding implements Unbinder {
  private JobsAty target;

  @UiThread
  public JobsAty_ViewBinding(JobsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobsAty_ViewBinding(JobsAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_jobs_list, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
