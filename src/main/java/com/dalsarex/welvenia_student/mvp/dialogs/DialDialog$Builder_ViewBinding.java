/*
 * Fills the two TextView fields of a DialDialog.Builder from the call and cancel views found under
 * a source view. It keeps the target so that unbind can null those fields later.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class DialDialog$Builder_ViewBinding implements Unbinder {
  private DialDialog.Builder target;

  @UiThread
  public DialDialog$Builder_ViewBinding(DialDialog.Builder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a wrong view type ends construction instead of
    // leaving a null field.
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvCancelCall = Utils.findRequiredViewAsType(source, R.id.tv_cancel_call, "field 'tvCancelCall'", TextView.class);
  }

  @Override
  public void unbind() {
    DialDialog.Builder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallPhone = null;
    target.tvCancelCall = null;
  }
}
