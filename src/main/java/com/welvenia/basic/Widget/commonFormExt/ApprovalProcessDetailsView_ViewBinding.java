/*
 * Wires ApprovalProcessDetailsView to its layout for ButterKnife by storing the list view found by
 * id in the target's field, and clears it on unbind.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.HeaderListView;

public class ApprovalProcessDetailsView_ViewBinding implements Unbinder {
  private ApprovalProcessDetailsView target;

  @UiThread
  public ApprovalProcessDetailsView_ViewBinding(ApprovalProcessDetailsView target) {
    this(target, target);
  }

  @UiThread
  public ApprovalProcessDetailsView_ViewBinding(ApprovalProcessDetailsView target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the id is absent or the view has the wrong type, and
    // the quoted name goes into that error.
    target.hlv_approvalProcessDeatils = Utils.findRequiredViewAsType(source, R.id.hlv_approvalProcessDeatils, "field 'hlv_approvalProcessDeatils'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalProcessDetailsView target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hlv_approvalProcessDeatils = null;
  }
}
