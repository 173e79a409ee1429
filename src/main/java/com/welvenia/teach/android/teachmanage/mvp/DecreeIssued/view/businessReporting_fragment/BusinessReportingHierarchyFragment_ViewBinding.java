/*
 * Binds views from a fragment's layout to fields on that fragment and sends their clicks to its
 * clickView method, then undoes both in unbind. The constructor finds each view by resource id
 * under the given source root, casts it to the field's type and assigns it on the target. For the
 * eight clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that forwards the clicked view to target.clickView. unbind is meant to run once after
 * construction; it nulls the fragment's view fields, removes every stored listener and drops the
 * stored views, and a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class BusinessReportingHierarchyFragment_ViewBinding implements Unbinder {
	
	/**
	 * Fragment whose fields receive the views; it stays set from construction until unbind, and
	 * null here means the bindings were already cleared.
	 */
	private BusinessReportingHierarchyFragment target;
	
	/**
	 * These eight fields hold only the views that got a click listener, so unbind can detach those
	 * listeners; views bound without a listener are not kept here.
	 */
	private View view7f0c1b03;
	private View view7f0c07ee;
	private View view7f0c1b04;
	private View view7f0c07ef;
	private View view7f0c1b02;
	private View view7f0c07ed;
	private View view7f0c0c3a;
	private View view7f0c0c3b;
	
	/**
	 * Runs on the UI thread. Each findRequiredView call fails if the id is absent under source,
	 * and the quoted description names the field and method in that failure's message.
	 */
	@UiThread
	public BusinessReportingHierarchyFragment_ViewBinding(final BusinessReportingHierarchyFragment target, View source) {
		this.target = target;
		
		// Reused for every lookup; each clickable view goes through the same steps: find, cast and
		// assign to the target, keep in its field, attach a listener.
		View view;
		view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_hierarchy_sum, "field 'tv_decreeStatistics_businessReporting_hierarchy_sum' and method 'clickView'");
		target.tv_decreeStatistics_businessReporting_hierarchy_sum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_hierarchy_sum, "field 'tv_decreeStatistics_businessReporting_hierarchy_sum'", TextView.class);
		view7f0c1b03 = view;
		// The debouncing listener drops a click that arrives while an earlier click is still being
		// handled, so a fast double tap reaches clickView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All eight listeners call the same clickView with the clicked view p0, so that
				// method can tell the sum, yesNum, rate, default and more views apart only through
				// p0.
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_hierarchy_sum, "field 'iv_decreeStatistics_businessReporting_hierarchy_sum' and method 'clickView'");
		target.iv_decreeStatistics_businessReporting_hierarchy_sum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_hierarchy_sum, "field 'iv_decreeStatistics_businessReporting_hierarchy_sum'", ImageView.class);
		view7f0c07ee = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_hierarchy_yesNum, "field 'tv_decreeStatistics_businessReporting_hierarchy_yesNum' and method 'clickView'");
		target.tv_decreeStatistics_businessReporting_hierarchy_yesNum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_hierarchy_yesNum, "field 'tv_decreeStatistics_businessReporting_hierarchy_yesNum'", TextView.class);
		view7f0c1b04 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum, "field 'iv_decreeStatistics_businessReporting_hierarchy_yesNum' and method 'clickView'");
		target.iv_decreeStatistics_businessReporting_hierarchy_yesNum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum, "field 'iv_decreeStatistics_businessReporting_hierarchy_yesNum'", ImageView.class);
		view7f0c07ef = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_hierarchy_rate, "field 'tv_decreeStatistics_businessReporting_hierarchy_rate' and method 'clickView'");
		target.tv_decreeStatistics_businessReporting_hierarchy_rate = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_hierarchy_rate, "field 'tv_decreeStatistics_businessReporting_hierarchy_rate'", TextView.class);
		view7f0c1b02 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_hierarchy_rate, "field 'iv_decreeStatistics_businessReporting_hierarchy_rate' and method 'clickView'");
		target.iv_decreeStatistics_businessReporting_hierarchy_rate = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_hierarchy_rate, "field 'iv_decreeStatistics_businessReporting_hierarchy_rate'", ImageView.class);
		view7f0c07ed = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		// findRequiredViewAsType does the lookup and the cast in one step; the recycler view and
		// the option layout get no listener, so no view field keeps them.
		target.recyclerView_decreeStatistics_businessReporting_hierarchy = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_businessReporting_hierarchy, "field 'recyclerView_decreeStatistics_businessReporting_hierarchy'", RecyclerView.class);
		target.ll_decreeStatistics_businessReporting_hierarchy_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_hierarchy_option, "field 'll_decreeStatistics_businessReporting_hierarchy_option'", LinearLayout.class);
		// Unlike the option, option_margin and noData layouts, the default layout is clickable, so
		// it takes the two-step path and is stored in view7f0c0c3a.
		view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_hierarchy_default, "field 'll_decreeStatistics_businessReporting_hierarchy_default' and method 'clickView'");
		target.ll_decreeStatistics_businessReporting_hierarchy_default = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_hierarchy_default, "field 'll_decreeStatistics_businessReporting_hierarchy_default'", LinearLayout.class);
		view7f0c0c3a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		target.ll_decreeStatistics_businessReporting_hierarchy_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_hierarchy_option_margin, "field 'll_decreeStatistics_businessReporting_hierarchy_option_margin'", LinearLayout.class);
		// The more layout is clickable like default and is stored in view7f0c0c3b for unbind.
		view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_hierarchy_more, "field 'll_decreeStatistics_businessReporting_hierarchy_more' and method 'clickView'");
		target.ll_decreeStatistics_businessReporting_hierarchy_more = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_hierarchy_more, "field 'll_decreeStatistics_businessReporting_hierarchy_more'", LinearLayout.class);
		view7f0c0c3b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		target.ll_decreeStatistics_businessReporting_hierarchy_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_hierarchy_noData, "field 'll_decreeStatistics_businessReporting_hierarchy_noData'", LinearLayout.class);
	}
	
	/**
	 * Callers must not call this twice; overriders must call it through super because of the
	 * CallSuper annotation.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// A local copy is needed because this.target is set to null before the fragment's fields
		// are cleared.
		BusinessReportingHierarchyFragment target = this.target;
		// Guard that makes a repeated unbind fail instead of silently clearing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Nulling the fragment's view fields lets the destroyed view hierarchy be collected while
		// the fragment object lives on.
		target.tv_decreeStatistics_businessReporting_hierarchy_sum = null;
		target.iv_decreeStatistics_businessReporting_hierarchy_sum = null;
		target.tv_decreeStatistics_businessReporting_hierarchy_yesNum = null;
		target.iv_decreeStatistics_businessReporting_hierarchy_yesNum = null;
		target.tv_decreeStatistics_businessReporting_hierarchy_rate = null;
		target.iv_decreeStatistics_businessReporting_hierarchy_rate = null;
		target.recyclerView_decreeStatistics_businessReporting_hierarchy = null;
		target.ll_decreeStatistics_businessReporting_hierarchy_option = null;
		target.ll_decreeStatistics_businessReporting_hierarchy_default = null;
		target.ll_decreeStatistics_businessReporting_hierarchy_option_margin = null;
		target.ll_decreeStatistics_businessReporting_hierarchy_more = null;
		target.ll_decreeStatistics_businessReporting_hierarchy_noData = null;
		
		// Each anonymous listener captures the final target parameter, so it must be removed from
		// its view; otherwise the view would still reach the fragment through the listener.
		view7f0c1b03.setOnClickListener(null);
		view7f0c1b03 = null;
		view7f0c07ee.setOnClickListener(null);
		view7f0c07ee = null;
		view7f0c1b04.setOnClickListener(null);
		view7f0c1b04 = null;
		view7f0c07ef.setOnClickListener(null);
		view7f0c07ef = null;
		view7f0c1b02.setOnClickListener(null);
		view7f0c1b02 = null;
		view7f0c07ed.setOnClickListener(null);
		view7f0c07ed = null;
		view7f0c0c3a.setOnClickListener(null);
		view7f0c0c3a = null;
		view7f0c0c3b.setOnClickListener(null);
		view7f0c0c3b = null;
	}
}
