/*
 * Fills the four view fields of FlexibleLabelView with required lookups by id in a source view and
 * clears them on unbind. With one argument the view itself is searched.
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

public class FlexibleLabelView_ViewBinding implements Unbinder {
  private FlexibleLabelView target;

  @UiThread
  public FlexibleLabelView_ViewBinding(FlexibleLabelView target) {
    this(target, target);
  }

  @UiThread
  public FlexibleLabelView_ViewBinding(FlexibleLabelView target, View source) {
    this.target = target;

    // Each lookup is required and checks the view type, so a layout missing any of these ids fails
    // at bind time instead of later in setAttr or viewIsEdit.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleLabelView target = this.target;
    // A second unbind throws, because target was set to null by the first one; clearing the fields
    // keeps the binding from holding the views after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.imgArrow = null;
    target.tvLine = null;
  }
}
