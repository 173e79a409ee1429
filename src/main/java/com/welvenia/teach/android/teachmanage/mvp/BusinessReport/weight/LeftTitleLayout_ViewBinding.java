/*
 * ButterKnife-style binder that looks up the title-bar views of a LeftTitleLayout and assigns them
 * to its fields, then clears them on unbind. Binding happens once in the constructor; unbind may
 * run only once afterward.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class LeftTitleLayout_ViewBinding implements Unbinder {
  private LeftTitleLayout target;

  @UiThread
  public LeftTitleLayout_ViewBinding(LeftTitleLayout target) {
    // Uses the layout itself as the view root to search, so its child views must be inside it.
    this(target, target);
  }

  @UiThread
  public LeftTitleLayout_ViewBinding(LeftTitleLayout target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so all seven views must exist in the layout.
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
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so the binder no longer holds
    // the layout.
    this.target = null;

    // Nulling every bound field releases the views held by the layout.
    target.leftBack = null;
    target.leftTitleTv = null;
    target.leftLl = null;
    target.middleTitleTv = null;
    target.rightTitleTv = null;
    target.rightTitleIv = null;
    target.rightLl = null;
  }
}
