/*
 * Links AttAbnormalFragment to its layout by looking up four required views and assigning them to
 * the fragment's fields. unbind clears those fields and can run only once.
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

public class AttAbnormalFragment_ViewBinding implements Unbinder {
  private AttAbnormalFragment target;

  @UiThread
  public AttAbnormalFragment_ViewBinding(AttAbnormalFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relTopTime = Utils.findRequiredViewAsType(source, R.id.relTopTime, "field 'relTopTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttAbnormalFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the fragment's view is gone.
    target.lvData = null;
    target.relTopTime = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
