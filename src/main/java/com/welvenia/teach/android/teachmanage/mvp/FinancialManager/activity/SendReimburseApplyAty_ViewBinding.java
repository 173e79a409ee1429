/*
 * Connects the reimbursement request screen's layout views to fields of SendReimburseApplyAty and
 * sends seven clickable views to its one onViewClicked method. Construction finds each view by
 * resource id, casts it, stores it on the activity and, for the clickable ones, attaches a
 * debounced listener. unbind clears the activity fields and detaches those listeners, and it may
 * be called only once per binding. Required lookups mean a missing or retyped view in the layout
 * fails during construction, not on first use.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;

public class SendReimburseApplyAty_ViewBinding implements Unbinder {
	/**
	 * Doubles as the bound flag: set by the constructor, nulled by the first unbind.
	 */
	private SendReimburseApplyAty target;

	/**
	 * One entry per listener installed below, so unbind can detach each; the attachment row has no
	 * activity field and is reachable only through relAccessoryClickView.
	 */
	private View btnSubmitClickView;
	private View relAddDetailClickView;
	private View imgAddClickView;
	private View imgAddReportClickView;
	private View relSelPicClickView;
	private View imgPicClickView;
	private View relAccessoryClickView;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set.
	 */
	@UiThread
	public SendReimburseApplyAty_ViewBinding(SendReimburseApplyAty target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Binding against an explicit source view allows any root that contains all the listed ids; a
	 * missing id throws with the quoted description.
	 */
	@UiThread
	public SendReimburseApplyAty_ViewBinding(final SendReimburseApplyAty target, View source) {
		this.target = target;

		View view;
		target.tvPaymentH = Utils.findRequiredViewAsType(source, R.id.tvPaymentH, "field 'tvPaymentH'", TextView.class);
		target.tvPaymentCost = Utils.findRequiredViewAsType(source, R.id.tvPaymentCost, "field 'tvPaymentCost'", TextView.class);
		target.tvConversion = Utils.findRequiredViewAsType(source, R.id.tvConversion, "field 'tvConversion'", TextView.class);
		target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
		// The submit button is stored on the activity and also clickable, so the same looked-up
		// view feeds both the field and btnSubmitClickView.
		view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
		target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
		btnSubmitClickView = view;
		// Each click passes through debouncing, so rapid repeat taps reach onViewClicked once;
		// that one method receives clicks from all seven views and must branch on the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.relAddDetail, "field 'relAddDetail' and method 'onViewClicked'");
		target.relAddDetail = Utils.castView(view, R.id.relAddDetail, "field 'relAddDetail'", RelativeLayout.class);
		relAddDetailClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// The activity field names here do not follow the resource ids (mScrolListView from
		// lv_approver, mScrolGridView from gv_report), so both strings need care when renaming.
		target.mScrolListView = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mScrolListView'", ScrolListView.class);
		target.mScrolGridView = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mScrolGridView'", ScrolGridView.class);
		target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
		target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
		imgAddClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_add_report, "field 'img_add_report' and method 'onViewClicked'");
		target.img_add_report = Utils.castView(view, R.id.img_add_report, "field 'img_add_report'", ImageView.class);
		imgAddReportClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.baobei = Utils.findRequiredViewAsType(source, R.id.baobei, "field 'baobei'", TextView.class);
		target.shenpiren = Utils.findRequiredViewAsType(source, R.id.shenpiren, "field 'shenpiren'", TextView.class);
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
		// Bound for clicks only, with no activity field.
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
	 * A second call finds target already null and throws IllegalStateException.
	 */
	@Override
	@CallSuper
	public void unbind() {
		SendReimburseApplyAty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped first, so the binding counts as cleared even if a later step
		// fails.
		this.target = null;

		// Every field set by the constructor is nulled so the activity stops holding the view
		// tree.
		target.tvPaymentH = null;
		target.tvPaymentCost = null;
		target.tvConversion = null;
		target.scListView = null;
		target.btnSubmit = null;
		target.relAddDetail = null;
		target.mScrolListView = null;
		target.mScrolGridView = null;
		target.accessory = null;
		target.img_add = null;
		target.img_add_report = null;
		target.baobei = null;
		target.shenpiren = null;
		target.relSelPic = null;
		target.imgPic = null;
		target.recycler_picture = null;

		// Detaching listeners breaks the link from each view to the activity held inside the
		// anonymous listeners; any view given a listener above must be listed here too.
		btnSubmitClickView.setOnClickListener(null);
		btnSubmitClickView = null;
		relAddDetailClickView.setOnClickListener(null);
		relAddDetailClickView = null;
		imgAddClickView.setOnClickListener(null);
		imgAddClickView = null;
		imgAddReportClickView.setOnClickListener(null);
		imgAddReportClickView = null;
		relSelPicClickView.setOnClickListener(null);
		relSelPicClickView = null;
		imgPicClickView.setOnClickListener(null);
		imgPicClickView = null;
		relAccessoryClickView.setOnClickListener(null);
		relAccessoryClickView = null;
	}
}
