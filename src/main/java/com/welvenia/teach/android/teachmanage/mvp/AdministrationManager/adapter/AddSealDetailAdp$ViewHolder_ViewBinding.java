/*
 * Binds the five views of one seal-detail row holder: the constructor looks each id up in the
 * inflated row and stores it in the matching holder field, and unbind sets those fields back to
 * null. Each lookup fails with the quoted field name when the id is absent or the view has another
 * type.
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

public class AddSealDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private AddSealDetailAdp.ViewHolder target;

  @UiThread
  public AddSealDetailAdp$ViewHolder_ViewBinding(AddSealDetailAdp.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
    target.keyEt2 = Utils.findRequiredViewAsType(source, R.id.keyEt2, "field 'keyEt2'", KeyEditTextView.class);
    target.keyType = Utils.findRequiredViewAsType(source, R.id.keyType, "field 'keyType'", KeyValueView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSealDetailAdp.ViewHolder target = this.target;
    // Binding is one-shot: the target is nulled on the first unbind, so a second call throws here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.keyEt1 = null;
    target.keyEt2 = null;
    target.keyType = null;
    target.tvDelete = null;
  }
}
