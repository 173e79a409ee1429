/*
 * Binds the views of the confirm-registration screen into the fields of ConfirmRegistrationAty,
 * and later clears them. The constructor looks up each of the seventeen ids in the source view and
 * casts each one to its field's type. unbind sets every one of those fields back to null. No click
 * listeners are attached here, so unbinding only drops view references.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ConfirmRegistrationAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ConfirmRegistrationAty target;

  @UiThread
  public ConfirmRegistrationAty_ViewBinding(ConfirmRegistrationAty target) {
    // With only an activity given, the lookup root is its window's decor view, so every id must be
    // present somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRegistrationAty_ViewBinding(ConfirmRegistrationAty target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout lacking any of these ids stops
    // construction here.
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llTuition = Utils.findRequiredViewAsType(source, R.id.ll_tuition, "field 'llTuition'", LinearLayout.class);
    target.etTuition = Utils.findRequiredViewAsType(source, R.id.et_tuition, "field 'etTuition'", EditText.class);
    target.kvPaymentType = Utils.findRequiredViewAsType(source, R.id.kv_payment_type, "field 'kvPaymentType'", KeyValueView.class);
    target.kvPaymentChannels = Utils.findRequiredViewAsType(source, R.id.kv_payment_channels, "field 'kvPaymentChannels'", KeyValueView.class);
    target.kvTime = Utils.findRequiredViewAsType(source, R.id.kv_time, "field 'kvTime'", KeyValueView.class);
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRegistrationAty target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected if the activity outlives its layout; any code
    // that reads these fields after unbind sees null.
    target.llSpSt = null;
    target.btnConmit = null;
    target.ivHeadImg = null;
    target.tvUser = null;
    target.tvSubTitle = null;
    target.tvState = null;
    target.llTuition = null;
    target.etTuition = null;
    target.kvPaymentType = null;
    target.kvPaymentChannels = null;
    target.kvTime = null;
    target.llExpandInfo = null;
    target.ivExpand = null;
    target.tvTip = null;
    target.llTip = null;
    target.tvLable1 = null;
    target.tvLable2 = null;
  }
}
