/*
 * Connects ClassDimensionalityActivity to its layout. The one-argument constructor searches from
 * the window's decor view; the two-argument constructor finds R.id.dimen_list and stores it in
 * target.dimen_list, failing if the view is absent or not a PullToRefreshListView. unbind releases
 * the activity and the view field.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ClassDimensionalityActivity_ViewBinding implements Unbinder {
  private ClassDimensionalityActivity target;

  @UiThread
  public ClassDimensionalityActivity_ViewBinding(ClassDimensionalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDimensionalityActivity_ViewBinding(ClassDimensionalityActivity target, View source) {
    this.target = target;

    target.dimen_list = Utils.findRequiredViewAsType(source, R.id.dimen_list, "field 'dimen_list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDimensionalityActivity target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dimen_list = null;
  }
}
