/*
 * Finds the category screen's RecyclerView and commit TextView by id and assigns them to
 * CommodityActivity's fields, and unbind nulls them again. The single-argument constructor
 * searches the activity's decor view, and Utils throws if either view is missing or has the wrong
 * type.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // The first unbind sets target to null, so any second call throws here instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.tvCommit = null;
  }
}
