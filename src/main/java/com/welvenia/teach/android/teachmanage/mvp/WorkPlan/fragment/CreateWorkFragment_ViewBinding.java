/*
 * Connects CreateWorkFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreateWorkFragment_ViewBinding implements Unbinder {
  private CreateWorkFragment target;

  @UiThread
  public CreateWorkFragment_ViewBinding(CreateWorkFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error if it does not.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWorkFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mRefreshLayout = null;
    target.mTvRemind = null;
  }
}
