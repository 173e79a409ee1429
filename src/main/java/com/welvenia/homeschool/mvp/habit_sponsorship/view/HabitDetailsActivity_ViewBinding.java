/*
 * Connects each view field of HabitDetailsActivity to its view in the layout by id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view;
 * the two-argument form searches any given root. The layout must already be set, because
 * findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;
import com.haibin.calendarview.CalendarView;

public class HabitDetailsActivity_ViewBinding implements Unbinder {
	private HabitDetailsActivity target;

	@UiThread
	public HabitDetailsActivity_ViewBinding(HabitDetailsActivity target) {
		// The decor view is the root of the whole window, so every id in the activity's layout is
		// reachable from it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HabitDetailsActivity_ViewBinding(HabitDetailsActivity target, View source) {
		this.target = target;

		// The quoted field name is used only in the error raised when the lookup fails.
		target.recyone = Utils.findRequiredViewAsType(source, R.id.recyone, "field 'recyone'", RecyclerView.class);
		target.recytwo = Utils.findRequiredViewAsType(source, R.id.recytwo, "field 'recytwo'", RecyclerView.class);
		target.textcount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textcount'", TextView.class);
		target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
		target.textname = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textname'", TextView.class);
		target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
		target.textpunch = Utils.findRequiredViewAsType(source, R.id.text_punch, "field 'textpunch'", TextView.class);
		target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendarView'", CalendarView.class);
		target.headView = Utils.findRequiredViewAsType(source, R.id.schooled, "field 'headView'", schooleducationHeadView.class);
		target.constrdetails = Utils.findRequiredViewAsType(source, R.id.con_co, "field 'constrdetails'", ConstraintLayout.class);
		target.yearmonth = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'yearmonth'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HabitDetailsActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field lets the views be garbage collected even while the activity object is
		// still referenced.
		target.recyone = null;
		target.recytwo = null;
		target.textcount = null;
		target.img_open = null;
		target.imageView = null;
		target.textname = null;
		target.textView = null;
		target.textpunch = null;
		target.calendarView = null;
		target.headView = null;
		target.constrdetails = null;
		target.yearmonth = null;
	}
}
