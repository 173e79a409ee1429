/*
 * Wires the dialog's views. It finds the RecyclerView under the given root, stores it in the
 * dialog's field, and attaches a debounced click listener to the close icon that calls
 * onViewClicked. unbind reverses this once, clearing both references and the listener; a second
 * call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ScheduleListSearchDialog_ViewBinding implements Unbinder {

    private ScheduleListSearchDialog target;

    private View closeView;

    @UiThread
    public ScheduleListSearchDialog_ViewBinding(ScheduleListSearchDialog scheduleListSearchDialog) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set, as onCreate does before binding.
        this(scheduleListSearchDialog, scheduleListSearchDialog.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleListSearchDialog_ViewBinding(final ScheduleListSearchDialog target, View view) {
        this.target = target;

        target.rv_dialog_scheduleListSearch = Utils.findRequiredViewAsType(view, R.id.rv_dialog_scheduleListSearch, "field 'rv_dialog_scheduleListSearch'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.iv_dialog_scheduleListSearch_close, "method 'onViewClicked'");
        closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleListSearchDialog target = this.target;
        // The target is nulled right after this check, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_dialog_scheduleListSearch = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
