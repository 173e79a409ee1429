/*
 * Binds the activity's RecyclerView and empty view by their layout ids into its fields, and unbind
 * sets both fields back to null. When only the activity is given, the window's decor view is used
 * as the search root.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SeleSelfTestActiviy_ViewBinding implements Unbinder {

  private SeleSelfTestActiviy target;

  @UiThread
  public SeleSelfTestActiviy_ViewBinding(SeleSelfTestActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleSelfTestActiviy_ViewBinding(SeleSelfTestActiviy target, View source) {
    this.target = target;

    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleSelfTestActiviy target = this.target;
    // A second unbind throws, because the first one already cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.emptyView = null;
  }
}
