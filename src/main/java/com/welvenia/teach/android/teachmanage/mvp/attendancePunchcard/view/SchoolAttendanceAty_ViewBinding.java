/*
 * Binds the tab RecyclerView of SchoolAttendanceAty and sends clicks on the ranking button to its
 * onClickEvent, then clears both in unbind. The button itself is kept here only so unbind can
 * detach its listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SchoolAttendanceAty_ViewBinding implements Unbinder {
    private SchoolAttendanceAty target;

    /**
     * Holds the ranking button, which has no target field, so unbind can reach it.
     */
    private View view2131496227;

    @UiThread
    public SchoolAttendanceAty_ViewBinding(SchoolAttendanceAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolAttendanceAty_ViewBinding(final SchoolAttendanceAty target, View source) {
        this.target = target;

        View view;
        target.rv_time_tab = Utils.findRequiredViewAsType(source, R.id.rv_time_tab, "field 'rv_time_tab'", RecyclerView.class);
        // Bound by id only for its click; its description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_attendance_ranking, "method 'onClickEvent'");
        view2131496227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolAttendanceAty target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_time_tab = null;

        view2131496227.setOnClickListener(null);
        view2131496227 = null;
    }
}
