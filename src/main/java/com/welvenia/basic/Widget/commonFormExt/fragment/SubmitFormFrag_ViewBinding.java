/*
 * Binds the fragment's three layout containers by id when its view is created and clears them on
 * unbind; findRequiredViewAsType throws if an id is missing or has another view type.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class SubmitFormFrag_ViewBinding implements Unbinder {
  private SubmitFormFrag target;

  @UiThread
  public SubmitFormFrag_ViewBinding(SubmitFormFrag target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFormFrag target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.rootView = null;
    target.llBottomForm = null;
    target.llContentForm = null;
  }
}
