/*
 * Binds the four view fields of a SelExecutionObjAdp.ViewHolder to views found by id in a row, and
 * clears them on unbind. unbind drops the holder reference first and throws on a second call, so
 * each binding is released once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class SelExecutionObjAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelExecutionObjAdp.ViewHolder target;

  @UiThread
  public SelExecutionObjAdp$ViewHolder_ViewBinding(SelExecutionObjAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // tvImgIcon is bound to the iv_img_icon view as an ImageView. The lookup throws if that id is
    // missing or holds another view class.
    target.tvImgIcon = Utils.findRequiredViewAsType(source, R.id.iv_img_icon, "field 'tvImgIcon'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", SCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelExecutionObjAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJob = null;
    target.tvImgIcon = null;
    target.cbCheck = null;
  }
}
