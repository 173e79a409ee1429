/*
 * Links AttendanceAttendeeAty to its layout. The constructor finds the required views by id and
 * stores them in the activity's fields. It routes clicks on tvSubmit and rel_null to onViewClicked
 * through DebouncingOnClickListener. unbind clears those fields and listeners, and may run only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendanceAttendeeAty_ViewBinding implements Unbinder {
    private AttendanceAttendeeAty target;

    /**
     * Keeps the clickable views so unbind can remove their listeners.
     */
    private View view2131497467;
    private View view2131499322;

    @UiThread
    public AttendanceAttendeeAty_ViewBinding(AttendanceAttendeeAty target) {
        // Uses the window's decor view as the root in which views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceAttendeeAty_ViewBinding(final AttendanceAttendeeAty target, View source) {
        this.target = target;

        View view;
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        // tvSubmit is both a bound field and a click source, while rel_null only gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131499322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
        view2131497467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceAttendeeAty target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSearch = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.linBottom = null;
        target.tv_tip = null;

        view2131499322.setOnClickListener(null);
        view2131499322 = null;
        view2131497467.setOnClickListener(null);
        view2131497467 = null;
    }
}
