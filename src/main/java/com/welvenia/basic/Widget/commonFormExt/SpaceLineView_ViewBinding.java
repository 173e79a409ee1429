/*
 * Binds SpaceLineView's tvLine from the source view as a TextView, and unbind clears that field.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class SpaceLineView_ViewBinding implements Unbinder {
  private SpaceLineView target;

  @UiThread
  public SpaceLineView_ViewBinding(SpaceLineView target) {
    this(target, target);
  }

  @UiThread
  public SpaceLineView_ViewBinding(SpaceLineView target, View source) {
    this.target = target;

    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceLineView target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
  }
}
