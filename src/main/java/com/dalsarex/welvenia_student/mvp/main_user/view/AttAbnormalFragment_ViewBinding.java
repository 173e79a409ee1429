/*
 * Binds the attendance fragment's list, range banner, time label and close icon from its layout.
 * unbind clears them and throws if it is called twice.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class AttAbnormalFragment_ViewBinding implements Unbinder {
  private AttAbnormalFragment target;

  @UiThread
  public AttAbnormalFragment_ViewBinding(AttAbnormalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relTopTime = Utils.findRequiredViewAsType(source, R.id.relTopTime, "field 'relTopTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttAbnormalFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.relTopTime = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
