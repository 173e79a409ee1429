/*
 * Connects FormDetailsAty's eight view fields to views found by id under a source view, by default
 * the activity window's decor view. No click listeners are attached. unbind sets all eight fields
 * back to null and works only once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FormDetailsAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to refuse a second call.
   */
  private FormDetailsAty target;

  @UiThread
  public FormDetailsAty_ViewBinding(FormDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailsAty_ViewBinding(FormDetailsAty target, View source) {
    this.target = target;

    // Each lookup requires its id to exist and to have the stated type; otherwise binding fails,
    // naming the field.
    target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
    target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
    target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
    target.nsv_form = Utils.findRequiredViewAsType(source, R.id.nsv_form, "field 'nsv_form'", NestedScrollView.class);
    target.relState = Utils.findRequiredViewAsType(source, R.id.relState, "field 'relState'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivImg'", ImageView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailsAty target = this.target;
    // A repeated unbind throws IllegalStateException, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleForm = null;
    target.llBottomForm = null;
    target.llContentForm = null;
    target.nsv_form = null;
    target.relState = null;
    target.tvState = null;
    target.ivImg = null;
    target.ll_head = null;
  }
}
