/*
 * Binds the five view fields of a FormNotifyView to views found by id under a source view, and
 * clears them again in unbind. The one-argument constructor uses the target itself as the source.
 * Unbind may run once per binding; a second call throws.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ChildClickableLinearLayout;

public class FormNotifyView_ViewBinding implements Unbinder {
  private FormNotifyView target;

  @UiThread
  public FormNotifyView_ViewBinding(FormNotifyView target) {
    this(target, target);
  }

  @UiThread
  public FormNotifyView_ViewBinding(FormNotifyView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, so a layout missing any id breaks construction.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.vDot = Utils.findRequiredView(source, R.id.right_corner, "field 'vDot'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivImg'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", ChildClickableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormNotifyView target = this.target;
    // A null target marks a binding already cleared, so a repeated unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.vDot = null;
    target.ivImg = null;
    target.linContent = null;
  }
}
