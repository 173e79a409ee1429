/*
 * Binds three views of the purchase-requisition activity, a list, a commit text view and a title
 * header, to its fields. No click listeners are attached, so unbind only clears the fields and the
 * stored target.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class PurchaseRequisitionAty_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; the null check there stops a second call.
   */
  private PurchaseRequisitionAty target;

  @UiThread
  public PurchaseRequisitionAty_ViewBinding(PurchaseRequisitionAty target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRequisitionAty_ViewBinding(PurchaseRequisitionAty target, View source) {
    // Each lookup throws if the view is missing or has the wrong type.
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRequisitionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.tvCommit = null;
    target.mTitleView = null;
  }
}
