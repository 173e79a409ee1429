/*
 * Butter Knife view binding for FormHistoryAty: it looks up formTabView and ll_head by id under a
 * root view and assigns them to the activity, and unbind clears them.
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

public class FormHistoryAty_ViewBinding implements Unbinder {
  private FormHistoryAty target;

  @UiThread
  public FormHistoryAty_ViewBinding(FormHistoryAty target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormHistoryAty_ViewBinding(FormHistoryAty target, View source) {
    this.target = target;

    // Fails if either view is missing or has another type.
    target.formTabView = Utils.findRequiredViewAsType(source, R.id.formTabView, "field 'formTabView'", FormTabView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormHistoryAty target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formTabView = null;
    target.ll_head = null;
  }
}
