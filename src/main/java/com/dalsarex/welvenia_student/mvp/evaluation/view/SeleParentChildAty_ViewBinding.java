/*
 * Connects SeleParentChildAty's annotated fields to the views in its layout. Clicks on the search
 * row, the count label and the submit button all go to its onViewClicked. Each lookup throws for
 * an id the layout lacks, so the binding must be created after the content view is set. unbind
 * then clears the fields and listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeleParentChildAty_ViewBinding implements Unbinder {
	private SeleParentChildAty target;

	private View relSearchView;
	private View tvSelPersonView;
	private View tvSubmitView;

	@UiThread
	public SeleParentChildAty_ViewBinding(SeleParentChildAty target) {
		// With no root given, views are looked up in the whole window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SeleParentChildAty_ViewBinding(final SeleParentChildAty target, View source) {
		this.target = target;

		View view;
		target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
		target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onViewClicked'");
		target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
		relSearchView = view;
		// DebouncingOnClickListener drops repeat clicks that come before the first has been
		// handled, so a quick double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", RecyclerView.class);
		// The count label is bound for clicks too, although onViewClicked does nothing for it.
		view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
		target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
		tvSelPersonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
		target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
		tvSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
	}

	/**
	 * The target is nulled first, so any later call throws. Removing the listeners also stops the
	 * views from holding a reference to the activity.
	 */
	@Override
	@CallSuper
	public void unbind() {
		SeleParentChildAty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTips = null;
		target.imgCc = null;
		target.relSearch = null;
		target.mRecyclerView = null;
		target.mTvSelPerson = null;
		target.mTvSubmit = null;
		target.mLinBottom = null;

		relSearchView.setOnClickListener(null);
		relSearchView = null;
		tvSelPersonView.setOnClickListener(null);
		tvSelPersonView = null;
		tvSubmitView.setOnClickListener(null);
		tvSubmitView = null;
	}
}
