/*
 * Looks up the eight row views of a BussinessTripAdapter.ViewHolder in an inflated row layout and
 * assigns them to the holder's fields, and later clears them again. The constructor must run
 * before the holder is used, because the adapter reads these fields on every bind; unbind may be
 * called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class BussinessTripAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BussinessTripAdapter.ViewHolder target;

  @UiThread
  public BussinessTripAdapter$ViewHolder_ViewBinding(BussinessTripAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class, so the layout and the field types must stay in step.
    target.tv_item_index = Utils.findRequiredViewAsType(source, R.id.tv_item_index, "field 'tv_item_index'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.et_des_addr = Utils.findRequiredViewAsType(source, R.id.et_des_addr, "field 'et_des_addr'", EditText.class);
    target.kv_start_date = Utils.findRequiredViewAsType(source, R.id.kv_start_date, "field 'kv_start_date'", KeyValueView.class);
    target.kv_end_date = Utils.findRequiredViewAsType(source, R.id.kv_end_date, "field 'kv_end_date'", KeyValueView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.kv_vehicle = Utils.findRequiredViewAsType(source, R.id.kv_vehicle, "field 'kv_vehicle'", KeyValueView.class);
    target.et_fee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessTripAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call always reaches the throw above.
    this.target = null;

    target.tv_item_index = null;
    target.tv_delete = null;
    target.et_des_addr = null;
    target.kv_start_date = null;
    target.kv_end_date = null;
    target.tv_duration = null;
    target.kv_vehicle = null;
    target.et_fee = null;
  }
}
