/*
 * Binds the RecyclerView field of PerformanceDetailActivity, searching from the window's decor
 * view, and clears it again in unbind, which throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PerformanceDetailActivity_ViewBinding implements Unbinder {
  private PerformanceDetailActivity target;

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if rv_performance is missing from the layout or is not a
    // RecyclerView.
    target.mRvPerFormance = Utils.findRequiredViewAsType(source, R.id.rv_performance, "field 'mRvPerFormance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPerFormance = null;
  }
}
