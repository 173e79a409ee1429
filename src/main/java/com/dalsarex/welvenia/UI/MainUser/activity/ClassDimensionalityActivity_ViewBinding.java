/*
 * Looks up the activity's list view in its layout, stores it on the activity, and clears it again
 * on unbind, which may run only once.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ClassDimensionalityActivity_ViewBinding implements Unbinder {
  private ClassDimensionalityActivity target;

  @UiThread
  public ClassDimensionalityActivity_ViewBinding(ClassDimensionalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDimensionalityActivity_ViewBinding(ClassDimensionalityActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a PullToRefreshListView.
    target.dimen_list = Utils.findRequiredViewAsType(source, R.id.dimen_list, "field 'dimen_list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDimensionalityActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dimen_list = null;
  }
}
