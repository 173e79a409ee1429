/*
 * Binds FormDetailsAty's eight view fields to the views with their layout ids, and unbind sets the
 * same eight fields back to null.
 */
package com.dalsarex.welvenia.mvp.form.details.view;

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

import com.dalsarex.welvenia.R;

/**
 * Keeps the activity only until unbind, which clears both this reference and the activity's view
 * fields.
 */
public class FormDetailsAty_ViewBinding implements Unbinder {
  private FormDetailsAty target;

  @UiThread
  public FormDetailsAty_ViewBinding(FormDetailsAty target) {
    // The one-argument form searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailsAty_ViewBinding(FormDetailsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing or its view has a different
    // type, so the activity's fields are never left null after binding.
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
    // A second unbind throws, because the target was cleared by the first one.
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
