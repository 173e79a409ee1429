/*
 * Binds the six view fields of an OtherReportsInnerAdapter.ViewHolder by looking each one up by id
 * in the row view, and clears them again in unbind. The constructor fills every field, so the
 * holder is usable as soon as it returns; unbind may run only once, because it nulls the target
 * and a second call then throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class OtherReportsInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by the first unbind so that a repeat call can
   * be detected.
   */
  private OtherReportsInnerAdapter.ViewHolder target;

  @UiThread
  public OtherReportsInnerAdapter$ViewHolder_ViewBinding(OtherReportsInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into that error message.
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tpItem = Utils.findRequiredViewAsType(source, R.id.tp_item, "field 'tpItem'", TextProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReportsInnerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the target reference was already cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDynamic = null;
    target.tvDynamicNum = null;
    target.tpItem = null;
  }
}
