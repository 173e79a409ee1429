/*
 * Fills CourseExchangeAty's @BindView fields by looking up each id under a root view, and clears
 * them again in unbind. The constructor must run before the activity reads any of those fields.
 * unbind works once per binding, and every field is null afterwards.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CourseExchangeAty_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; a null value marks this binding as already cleared.
	 */
	private CourseExchangeAty target;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole activity
	 * layout.
	 */
	@UiThread
	public CourseExchangeAty_ViewBinding(CourseExchangeAty target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup is required: a missing id or a view of the wrong class throws at once, naming
	 * the quoted field, rather than leaving a null that fails later.
	 */
	@UiThread
	public CourseExchangeAty_ViewBinding(CourseExchangeAty target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
		target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
		target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
		target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
		target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
		target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
		// placeholder is declared as a plain View, so it needs only the lookup and no type check.
		target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
		target.tvExchangeCourse = Utils.findRequiredViewAsType(source, R.id.tv_exchange_course, "field 'tvExchangeCourse'", TextView.class);
		target.tvExchangeClassName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_class_name, "field 'tvExchangeClassName'", TextView.class);
		target.tvExchangeAreaName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_area_name, "field 'tvExchangeAreaName'", TextView.class);
		target.tvExchangeTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_teacher_name, "field 'tvExchangeTeacherName'", TextView.class);
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
		target.ivTran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'ivTran'", ImageView.class);
		target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
		target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
		target.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
	}

	/**
	 * The target is cleared before the fields, so a second call hits the null check and throws
	 * instead of silently running twice.
	 */
	@Override
	@CallSuper
	public void unbind() {
		CourseExchangeAty target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the activity's references to its views once the binding is
		// released.
		target.tvTitle = null;
		target.imgDelete = null;
		target.tvCourse = null;
		target.tvClassName = null;
		target.tvAreaName = null;
		target.tvTeacherName = null;
		target.llTop = null;
		target.placeholder = null;
		target.tvExchangeCourse = null;
		target.tvExchangeClassName = null;
		target.tvExchangeAreaName = null;
		target.tvExchangeTeacherName = null;
		target.llBottom = null;
		target.ivTran = null;
		target.rlTop = null;
		target.rlContent = null;
		target.btnConfirm = null;
		target.viewPlaceholder = null;
	}
}
