/*
 * Binds llContentForm of FormTabChildFrag to the R.id.ll_form view and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class FormTabChildFrag_ViewBinding implements Unbinder {
  private FormTabChildFrag target;

  @UiThread
  public FormTabChildFrag_ViewBinding(FormTabChildFrag target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or is not a LinearLayout.
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormTabChildFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentForm = null;
  }
}
