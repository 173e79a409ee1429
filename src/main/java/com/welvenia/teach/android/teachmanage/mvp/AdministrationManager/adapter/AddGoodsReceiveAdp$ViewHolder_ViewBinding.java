/*
 * Fills a goods row holder's title, delete, type and four key/edit field views from a row view,
 * and clears them on unbind. Each lookup throws IllegalStateException naming the field if the id
 * is absent or the view is of another type, so the row layout must contain all seven ids with
 * matching types.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;

public class AddGoodsReceiveAdp$ViewHolder_ViewBinding implements Unbinder {
  private AddGoodsReceiveAdp.ViewHolder target;

  @UiThread public AddGoodsReceiveAdp$ViewHolder_ViewBinding(
      AddGoodsReceiveAdp.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    // keyType and the four edit fields use the app's own widget classes, so the layout must
    // declare them with exactly those types.
    target.keyType = Utils.findRequiredViewAsType(source, R.id.keyType, "field 'keyType'", KeyValueView.class);
    target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
    target.keyEt2 = Utils.findRequiredViewAsType(source, R.id.keyEt2, "field 'keyEt2'", KeyEditTextView.class);
    target.keyEt3 = Utils.findRequiredViewAsType(source, R.id.keyEt3, "field 'keyEt3'", KeyEditTextView.class);
    target.keyEt4 = Utils.findRequiredViewAsType(source, R.id.keyEt4, "field 'keyEt4'", KeyEditTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AddGoodsReceiveAdp.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null, so the fields are only
    // nulled once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvDelete = null;
    target.keyType = null;
    target.keyEt1 = null;
    target.keyEt2 = null;
    target.keyEt3 = null;
    target.keyEt4 = null;
  }
}
