/*
 * Connects the write-off request screen's views to fields of SendWriteOffApplyAty, making the
 * submit text and the add-detail row clickable through a debounced call to onViewClicked.
 * Construction looks up and casts nine views by id, and unbind, allowed only once, nulls them and
 * removes both listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendWriteOffApplyAty_ViewBinding implements Unbinder {
	private SendWriteOffApplyAty target;

	/**
	 * The two views given listeners, kept so unbind can clear them.
	 */
	private View tvSubmitClickView;
	private View relAddDetailClickView;

	/**
	 * Searches the window's decor view, so it must be called after the activity's layout is set.
	 */
	@UiThread
	public SendWriteOffApplyAty_ViewBinding(SendWriteOffApplyAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SendWriteOffApplyAty_ViewBinding(final SendWriteOffApplyAty target, View source) {
		this.target = target;

		View view;
		// A TextView acts as the submit control here; its clicks, like those of the add-detail
		// row, go to onViewClicked, which must distinguish them by view id.
		view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
		target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
		tvSubmitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Required lookups throw with the quoted description if the layout lacks the id or the
		// view is of another class.
		target.keyTotal = Utils.findRequiredViewAsType(source, R.id.keyTotal, "field 'keyTotal'", KeyEditTextView.class);
		target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
		target.fileChooseView = Utils.findRequiredViewAsType(source, R.id.fileChooseView, "field 'fileChooseView'", FileChooseView.class);
		target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
		// Field and resource id share the name mRecyclerView, unlike the titleView id bound to
		// mTitleView below.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.relAddDetail, "field 'relAddDetail' and method 'onViewClicked'");
		target.relAddDetail = Utils.castView(view, R.id.relAddDetail, "field 'relAddDetail'", RelativeLayout.class);
		relAddDetailClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
	}

	/**
	 * Throws IllegalStateException if called again after the bindings are cleared.
	 */
	@Override
	@CallSuper
	public void unbind() {
		SendWriteOffApplyAty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSubmit = null;
		target.keyTotal = null;
		target.picView = null;
		target.fileChooseView = null;
		target.approveView = null;
		target.mRecyclerView = null;
		target.relAddDetail = null;
		target.keyIdentity = null;
		target.mTitleView = null;

		// Removing the debounced listeners drops the views' captured reference to the activity.
		tvSubmitClickView.setOnClickListener(null);
		tvSubmitClickView = null;
		relAddDetailClickView.setOnClickListener(null);
		relAddDetailClickView = null;
	}
}
