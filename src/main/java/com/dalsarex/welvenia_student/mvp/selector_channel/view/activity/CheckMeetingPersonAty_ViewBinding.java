/*
 * ButterKnife binding for CheckMeetingPersonAty. It finds six views by id in the source view,
 * assigns them to the activity's fields, and routes back-button clicks through a debouncing
 * listener to onMIvBackClicked. unbind reverses all of this.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class CheckMeetingPersonAty_ViewBinding implements Unbinder {
	private CheckMeetingPersonAty target;

	/**
	 * Holds the back button so that unbind can remove its click listener.
	 */
	private View view2131494807;

	@UiThread
	public CheckMeetingPersonAty_ViewBinding(CheckMeetingPersonAty target) {
		// With no source view given, lookups search the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CheckMeetingPersonAty_ViewBinding(final CheckMeetingPersonAty target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails at bind time if the id is absent or the view has a
		// different type.
		target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
		target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
		target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
		target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
		view2131494807 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onMIvBackClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CheckMeetingPersonAty target = this.target;
		// A second unbind call throws, because target is cleared on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRbLeft = null;
		target.mRbMiddle = null;
		target.mRbRight = null;
		target.mRg = null;
		target.tvTitle = null;
		target.mViewpager = null;

		// Removing the listener drops the anonymous listener's reference to the activity.
		view2131494807.setOnClickListener(null);
		view2131494807 = null;
	}
}
