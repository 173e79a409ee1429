/*
 * Binds the four views that AttDeclareFragment uses (list, date banner, banner text and close
 * icon) from a root view onto the fragment's fields, and clears them again on unbind.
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

public class AttDeclareFragment_ViewBinding implements Unbinder {
  private AttDeclareFragment target;

  /**
   * Each lookup is required, so a layout without one of these ids or with a different view type
   * fails here instead of leaving a null field.
   */
  @UiThread
  public AttDeclareFragment_ViewBinding(AttDeclareFragment target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relTopTime = Utils.findRequiredViewAsType(source, R.id.relTopTime, "field 'relTopTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttDeclareFragment target = this.target;
    // Unbinding a second time throws, because the first call drops the reference to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.relTopTime = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
