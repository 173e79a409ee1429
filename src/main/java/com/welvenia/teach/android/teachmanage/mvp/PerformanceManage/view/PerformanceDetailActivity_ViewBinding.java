/*
 * Connects PerformanceDetailActivity to its layout. The constructor finds the performance
 * RecyclerView and stores it in mRvPerFormance. It fails if that view is absent or has another
 * type. unbind clears the field and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PerformanceDetailActivity_ViewBinding implements Unbinder {
  private PerformanceDetailActivity target;

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target, View source) {
    this.target = target;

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
