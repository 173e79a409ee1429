/*
 * Binds the activity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. unbind nulls
 * every bound field and the stored target, so it can run only once per binding.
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

public class AddNewRegistrationAty_ViewBinding implements Unbinder {
	private AddNewRegistrationAty target;

	/**
	 * For binding an activity directly, because the decor view contains its whole content layout.
	 */
	@UiThread
	public AddNewRegistrationAty_ViewBinding(AddNewRegistrationAty target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup is required: a missing id or a view of another type fails with the quoted field
	 * name in the message.
	 */
	@UiThread
	public AddNewRegistrationAty_ViewBinding(AddNewRegistrationAty target, View source) {
		this.target = target;

		target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", RImageView.class);
		target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
		target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
		target.llTuition = Utils.findRequiredViewAsType(source, R.id.ll_tuition, "field 'llTuition'", LinearLayout.class);
		target.etTuition = Utils.findRequiredViewAsType(source, R.id.et_tuition, "field 'etTuition'", EditText.class);
		target.kvPaymentChannels = Utils.findRequiredViewAsType(source, R.id.kv_payment_channels, "field 'kvPaymentChannels'", KeyValueView.class);
		target.kvTime = Utils.findRequiredViewAsType(source, R.id.kv_time, "field 'kvTime'", KeyValueView.class);
		target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
		target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
		target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
		target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
		target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddNewRegistrationAty target = this.target;
		// A second call throws, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The stored target is cleared before the fields so the binding no longer references the
		// activity.
		this.target = null;

		target.ivHeadImg = null;
		target.tvUser = null;
		target.tvSubTitle = null;
		target.tvState = null;
		target.llSpSt = null;
		target.llTuition = null;
		target.etTuition = null;
		target.kvPaymentChannels = null;
		target.kvTime = null;
		target.btnConmit = null;
		target.llExpandInfo = null;
		target.ivExpand = null;
		target.tvLable1 = null;
		target.tvLable2 = null;
	}
}
