/*
 * Assigns the three bound view fields of SubmitFormAty by looking up their ids in a source view
 * and sets them back to null on unbind.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.FormTabView;
import com.dalsarex.welvenia.R;

public class SubmitFormAty_ViewBinding implements Unbinder {
  private SubmitFormAty target;

  @UiThread
  public SubmitFormAty_ViewBinding(SubmitFormAty target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFormAty_ViewBinding(SubmitFormAty target, View source) {
    this.target = target;

    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.formTabView = Utils.findRequiredViewAsType(source, R.id.formTabView, "field 'formTabView'", FormTabView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFormAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleForm = null;
    target.formTabView = null;
    target.ll_head = null;
  }
}
