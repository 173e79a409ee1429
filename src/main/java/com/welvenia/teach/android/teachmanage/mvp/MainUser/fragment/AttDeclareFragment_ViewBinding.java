/*
 * Binds the four views that AttDeclareFragment reads by id from its inflated layout and clears
 * them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class AttDeclareFragment_ViewBinding implements Unbinder {
  private AttDeclareFragment target;

  @UiThread
  public AttDeclareFragment_ViewBinding(AttDeclareFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated type,
    // so a layout mismatch shows up at bind time.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relTopTime = Utils.findRequiredViewAsType(source, R.id.relTopTime, "field 'relTopTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttDeclareFragment target = this.target;
    // Unbinding is one-shot: target is nulled first, so a second call throws instead of doing
    // nothing; the fragment's view fields are then cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.relTopTime = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
