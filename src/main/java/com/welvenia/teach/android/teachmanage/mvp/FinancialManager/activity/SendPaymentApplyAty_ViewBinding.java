/*
 * Connects the payment request screen's layout views to fields of SendPaymentApplyAty and routes
 * seven clickable views to its single onViewClicked handler. The constructor looks up each view by
 * resource id, casts it to the field's type and installs debounced click listeners, and unbind
 * later undoes all of that. The binding has to be built once the activity's layout is in place,
 * and unbind may run only once, because the target reference doubles as the bound-or-cleared flag.
 * The constructor writes straight into the activity's fields, so each bound field there must be
 * non-private.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendPaymentApplyAty_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound; unbind sets it to null, so a second unbind call throws.
	 */
	private SendPaymentApplyAty target;

	/**
	 * Views that received a click listener, kept here so unbind can detach every one of them,
	 * including the two that have no activity field.
	 */
	private View keyTypeClickView;
	private View relAddDetailClickView;
	private View keyDateClickView;
	private View relSelPicClickView;
	private View imgPicClickView;
	private View btnSubmitClickView;
	private View relAccessoryClickView;

	/**
	 * Searches the whole window's decor view, so it must be called after the activity's content
	 * view has been set, otherwise the required lookups throw.
	 */
	@UiThread
	public SendPaymentApplyAty_ViewBinding(SendPaymentApplyAty target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup below throws with the quoted description if the id is absent under source or the
	 * view has the wrong class, so a layout change that drops or retypes a view fails here at bind
	 * time.
	 */
	@UiThread
	public SendPaymentApplyAty_ViewBinding(final SendPaymentApplyAty target, View source) {
		this.target = target;

		// Reused for every view that needs both a field and a listener, so it is reassigned before
		// each setOnClickListener call.
		View view;
		view = Utils.findRequiredView(source, R.id.key_type, "field 'keyType' and method 'onViewClicked'");
		target.keyType = Utils.castView(view, R.id.key_type, "field 'keyType'", KeyValueView.class);
		keyTypeClickView = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still
		// pending, so a quick double tap calls onViewClicked once; all seven listeners forward to
		// that same method, which must tell them apart by the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
		target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
		target.tvPaymentH = Utils.findRequiredViewAsType(source, R.id.tvPaymentH, "field 'tvPaymentH'", TextView.class);
		target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
		target.tvBankH = Utils.findRequiredViewAsType(source, R.id.tvBankH, "field 'tvBankH'", TextView.class);
		target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
		target.tvAccountNameH = Utils.findRequiredViewAsType(source, R.id.tvAccountNameH, "field 'tvAccountNameH'", TextView.class);
		target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
		target.tvAccountNumH = Utils.findRequiredViewAsType(source, R.id.tvAccountNumH, "field 'tvAccountNumH'", TextView.class);
		target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
		target.linPayType = Utils.findRequiredViewAsType(source, R.id.linPayType, "field 'linPayType'", LinearLayout.class);
		target.linBank = Utils.findRequiredViewAsType(source, R.id.linBank, "field 'linBank'", LinearLayout.class);
		target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
		target.tvPaymentCost = Utils.findRequiredViewAsType(source, R.id.tvPaymentCost, "field 'tvPaymentCost'", TextView.class);
		// Field name and resource id differ here (scListView against scroll_list_view), so
		// renaming either side means updating this lookup.
		target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
		view = Utils.findRequiredView(source, R.id.relAddDetail, "field 'relAddDetail' and method 'onViewClicked'");
		target.relAddDetail = Utils.castView(view, R.id.relAddDetail, "field 'relAddDetail'", RelativeLayout.class);
		relAddDetailClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_date, "field 'keyDate' and method 'onViewClicked'");
		target.keyDate = Utils.castView(view, R.id.key_date, "field 'keyDate'", KeyValueView.class);
		keyDateClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvPayTypeTips = Utils.findRequiredViewAsType(source, R.id.tvPayTypeTips, "field 'tvPayTypeTips'", TextView.class);
		view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
		target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
		relSelPicClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onViewClicked'");
		target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
		imgPicClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
		target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
		target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
		// The submit button is bound for clicks only: no activity field receives it, so
		// btnSubmitClickView is the sole reference unbind has for clearing its listener.
		view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
		btnSubmitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Like the submit button, this row is held only here, so the activity cannot reach it
		// through a field.
		view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
		relAccessoryClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * The null check on target turns a second call into an IllegalStateException instead of a
	 * NullPointerException on the already-cleared click views.
	 */
	@Override
	@CallSuper
	public void unbind() {
		SendPaymentApplyAty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's view fields lets the view tree be collected while the activity
		// object lives on, and any later use of these fields fails with null.
		target.keyType = null;
		target.tvConversion = null;
		target.tvTitleH = null;
		target.tvPaymentH = null;
		target.etTitle = null;
		target.tvBankH = null;
		target.etBank = null;
		target.tvAccountNameH = null;
		target.etAccountName = null;
		target.tvAccountNumH = null;
		target.etAccountNum = null;
		target.linPayType = null;
		target.linBank = null;
		target.accessory = null;
		target.tvPaymentCost = null;
		target.scListView = null;
		target.relAddDetail = null;
		target.keyDate = null;
		target.tvPayTypeTips = null;
		target.relSelPic = null;
		target.imgPic = null;
		target.recycler_picture = null;
		target.keyIdentity = null;
		target.approveView = null;
		target.mTitleView = null;

		// The anonymous listeners capture target, so removing them cuts each view's path back to
		// the activity; every view given a listener in the constructor has to appear in this list.
		keyTypeClickView.setOnClickListener(null);
		keyTypeClickView = null;
		relAddDetailClickView.setOnClickListener(null);
		relAddDetailClickView = null;
		keyDateClickView.setOnClickListener(null);
		keyDateClickView = null;
		relSelPicClickView.setOnClickListener(null);
		relSelPicClickView = null;
		imgPicClickView.setOnClickListener(null);
		imgPicClickView = null;
		btnSubmitClickView.setOnClickListener(null);
		btnSubmitClickView = null;
		relAccessoryClickView.setOnClickListener(null);
		relAccessoryClickView = null;
	}
}
