/*
 * Butter Knife binding for FaceTemperatureMeasurementAdapter.ViewHolder. The constructor finds
 * five views in the inflated row and assigns them to the holder's fields, and unbind clears them
 * again. ButterKnife.bind in the holder's constructor is what creates it.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FaceTemperatureMeasurementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaceTemperatureMeasurementAdapter.ViewHolder target;

  @UiThread
  public FaceTemperatureMeasurementAdapter$ViewHolder_ViewBinding(FaceTemperatureMeasurementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or has a different
    // view class, and the quoted field name is used in the error message.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_new_msg_dot = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_dot, "field 'tv_new_msg_dot'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceTemperatureMeasurementAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here instead of quietly repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so the binding stops holding
    // the holder.
    this.target = null;

    target.ll_item = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_new_msg_dot = null;
    target.rv_list = null;
  }
}
