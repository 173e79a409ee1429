/*
 * Binds seven views of a LeftTitleLayout to its fields by resource id, and clears them on unbind.
 * Binding happens in the constructor, which looks each view up under the given source view. unbind
 * nulls the target reference first and then every bound field, so the binding can be released only
 * once.
 */
package com.dalsarex.welvenia.UI.BusinessReport.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class LeftTitleLayout_ViewBinding implements Unbinder {
  private LeftTitleLayout target;

  @UiThread
  public LeftTitleLayout_ViewBinding(LeftTitleLayout target) {
    // Uses the layout itself as the root searched for the child views.
    this(target, target);
  }

  @UiThread
  public LeftTitleLayout_ViewBinding(LeftTitleLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name labels that error.
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'leftBack'", ImageView.class);
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'leftTitleTv'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.middleTitleTv = Utils.findRequiredViewAsType(source, R.id.middle_title_tv, "field 'middleTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'rightTitleTv'", TextView.class);
    target.rightTitleIv = Utils.findRequiredViewAsType(source, R.id.right_title_iv, "field 'rightTitleIv'", ImageView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftTitleLayout target = this.target;
    // A second unbind call lands here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBack = null;
    target.leftTitleTv = null;
    target.leftLl = null;
    target.middleTitleTv = null;
    target.rightTitleTv = null;
    target.rightTitleIv = null;
    target.rightLl = null;
  }
}
