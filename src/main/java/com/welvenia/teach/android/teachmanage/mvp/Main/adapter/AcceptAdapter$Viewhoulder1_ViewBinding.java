/*
 * Connects the views of one AcceptAdapter.Viewhoulder1 row to its fields and later disconnects
 * them. The constructor looks up seven views by id in the row's root and stores each in the
 * holder. unbind drops the holder reference and then nulls those same fields, so after unbinding
 * the holder keeps no views.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AcceptAdapter$Viewhoulder1_ViewBinding implements Unbinder {
  private AcceptAdapter.Viewhoulder1 target;

  @UiThread
  public AcceptAdapter$Viewhoulder1_ViewBinding(AcceptAdapter.Viewhoulder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from source
    // or the view found is not the requested type, so the row layout must contain each of these
    // ids with a matching view type.
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.iamge_view = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iamge_view'", ImageView.class);
    target.item_rimageview = Utils.findRequiredViewAsType(source, R.id.item_RimageView, "field 'item_rimageview'", RImageView.class);
    target.item_content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'item_content'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.deletel = Utils.findRequiredViewAsType(source, R.id.deletel, "field 'deletel'", TextView.class);
    target.quanwen = Utils.findRequiredViewAsType(source, R.id.quanwen, "field 'quanwen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptAdapter.Viewhoulder1 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_content = null;
    target.iamge_view = null;
    target.item_rimageview = null;
    target.item_content = null;
    target.text_time = null;
    target.deletel = null;
    target.quanwen = null;
  }
}
