/*
 * Fills the two TextView fields of a DialDialog.Builder from the given root view by id, failing
 * when either is absent, and clears them again in unbind. The target reference is nulled first, so
 * calling unbind twice throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class DialDialog$Builder_ViewBinding implements Unbinder {
  private DialDialog.Builder target;

  @UiThread
  public DialDialog$Builder_ViewBinding(DialDialog.Builder target, View source) {
    this.target = target;

    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvCancelCall = Utils.findRequiredViewAsType(source, R.id.tv_cancel_call, "field 'tvCancelCall'", TextView.class);
  }

  @Override
  public void unbind() {
    DialDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallPhone = null;
    target.tvCancelCall = null;
  }
}
