/*
 * Fills CourseTransMainAty's radio buttons, radio group, fragment container and layout fields from
 * a root view, and clears them on unbind. It must bind before initView uses rg, and unbind may be
 * called only once.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CourseTransMainAty_ViewBinding implements Unbinder {
	private CourseTransMainAty target;

	@UiThread
	public CourseTransMainAty_ViewBinding(CourseTransMainAty target) {
		// The decor view root lets the lookups search the activity's whole layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CourseTransMainAty_ViewBinding(CourseTransMainAty target, View source) {
		this.target = target;

		// Each required lookup throws, naming the quoted field, if the id is missing or the view
		// has another class.
		target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
		target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
		target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
		target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
		target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CourseTransMainAty target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rbLeft = null;
		target.rbRight = null;
		target.rg = null;
		target.flContainer = null;
		target.classFindLayout = null;
	}
}
