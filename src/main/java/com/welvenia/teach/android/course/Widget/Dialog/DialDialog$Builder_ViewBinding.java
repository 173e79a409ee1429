/*
 * Binds the two call-dialog TextViews of a DialDialog.Builder from a source view by id, and
 * releases them again through the butterknife Unbinder contract.
 */
package com.welvenia.teach.android.course.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public final class DialDialog$Builder_ViewBinding implements Unbinder {
  private DialDialog.Builder target;

  @UiThread
  public DialDialog$Builder_ViewBinding(DialDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, naming the field in the message.
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvCancelCall = Utils.findRequiredViewAsType(source, R.id.tv_cancel_call, "field 'tvCancelCall'", TextView.class);
  }

  @Override
  public void unbind() {
    DialDialog.Builder target = this.target;
    // A cleared target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCallPhone = null;
    target.tvCancelCall = null;
  }
}
