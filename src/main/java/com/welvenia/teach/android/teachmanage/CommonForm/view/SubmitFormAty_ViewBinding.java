/*
 * Binds SubmitFormAty's title container, tab view and header by id, and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.FormTabView;
import com.welvenia.teach.android.teachmanage.R;

public class SubmitFormAty_ViewBinding implements Unbinder {
  private SubmitFormAty target;

  @UiThread
  public SubmitFormAty_ViewBinding(SubmitFormAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFormAty_ViewBinding(SubmitFormAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // its message.
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.formTabView = Utils.findRequiredViewAsType(source, R.id.formTabView, "field 'formTabView'", FormTabView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFormAty target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleForm = null;
    target.formTabView = null;
    target.ll_head = null;
  }
}
