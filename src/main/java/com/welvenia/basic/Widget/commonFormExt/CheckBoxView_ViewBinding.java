/*
 * Looks up each CheckBoxView field by its layout id under a source view and stores it in the
 * target, then clears them all on unbind. Utils.findRequiredViewAsType throws when an id is
 * missing or the view has another type, naming the field in the message.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.SCheckBox;

public class CheckBoxView_ViewBinding implements Unbinder {
  private CheckBoxView target;

  @UiThread
  public CheckBoxView_ViewBinding(CheckBoxView target) {
    // Uses the view itself as the search root; CheckBoxView instead binds against its inflated
    // rootView.
    this(target, target);
  }

  @UiThread
  public CheckBoxView_ViewBinding(CheckBoxView target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvCkState = Utils.findRequiredViewAsType(source, R.id.tvCkState, "field 'tvCkState'", TextView.class);
    target.tvCkContent = Utils.findRequiredViewAsType(source, R.id.tvCkContent, "field 'tvCkContent'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.sCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'sCheckBox'", SCheckBox.class);
    target.sCheckBox2 = Utils.findRequiredViewAsType(source, R.id.scb_checkbox2, "field 'sCheckBox2'", SCheckBox.class);
    target.relView = Utils.findRequiredViewAsType(source, R.id.relView, "field 'relView'", RelativeLayout.class);
    target.relRightCk = Utils.findRequiredViewAsType(source, R.id.relRightCk, "field 'relRightCk'", RelativeLayout.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.relBottom, "field 'relBottom'", RelativeLayout.class);
    target.ivCkState = Utils.findRequiredViewAsType(source, R.id.ivCkState, "field 'ivCkState'", ImageView.class);
    target.itemKeyTip = Utils.findRequiredViewAsType(source, R.id.item_key_tip, "field 'itemKeyTip'", ImageView.class);
  }

  /**
   * The target is cleared before the fields, so a second call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops this view's references to the layout's children.
    target.tv1h = null;
    target.tvStar = null;
    target.tvCkState = null;
    target.tvCkContent = null;
    target.tvLine = null;
    target.tvLine2 = null;
    target.sCheckBox = null;
    target.sCheckBox2 = null;
    target.relView = null;
    target.relRightCk = null;
    target.relBottom = null;
    target.ivCkState = null;
    target.itemKeyTip = null;
  }
}
