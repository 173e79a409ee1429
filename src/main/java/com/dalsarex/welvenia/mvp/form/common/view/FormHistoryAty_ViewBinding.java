/*
 * Binds FormHistoryAty's tab view and header layout by looking up their ids in the given root
 * view, by default the window's decor view, and fails if either is missing. unbind clears both
 * fields and the stored target, so a second unbind throws IllegalStateException.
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

public class FormHistoryAty_ViewBinding implements Unbinder {
  private FormHistoryAty target;

  @UiThread
  public FormHistoryAty_ViewBinding(FormHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormHistoryAty_ViewBinding(FormHistoryAty target, View source) {
    this.target = target;

    target.formTabView = Utils.findRequiredViewAsType(source, R.id.formTabView, "field 'formTabView'", FormTabView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formTabView = null;
    target.ll_head = null;
  }
}
