/*
 * Assigns AttDeclareFragment's four view fields by id from the inflated root, and unbind sets them
 * back to null. unbind works once per instance: a second call finds target already cleared and
 * throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AttDeclareFragment_ViewBinding implements Unbinder {
  private AttDeclareFragment target;

  @UiThread
  public AttDeclareFragment_ViewBinding(AttDeclareFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // of another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relTopTime = Utils.findRequiredViewAsType(source, R.id.relTopTime, "field 'relTopTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttDeclareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable.
    this.target = null;

    target.lvData = null;
    target.relTopTime = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
