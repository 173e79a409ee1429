/*
 * Connects the exception dialog builder to its layout. It fills the builder's tv_replace_times
 * field and attaches debounced click listeners to three item views and the cancel view, each
 * forwarding to the builder's onViewClicked. The clickable views are kept here because the builder
 * has no fields for them, and unbind needs them to detach the listeners. unbind clears the field
 * and every listener, and it throws if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class AttendanceExceptionDialog$Builder_ViewBinding implements Unbinder {
    private AttendanceExceptionDialog.Builder target;

    private View itemReplaceCardView;
    private View itemBusinessTripView;
    private View itemAttendanceLeaveView;
    private View tvCancelView;

    /**
     * Each lookup throws at once when an id is missing or has the wrong class, so the layout must
     * define all five ids; must be called on the UI thread.
     */
    @UiThread
    public AttendanceExceptionDialog$Builder_ViewBinding(final AttendanceExceptionDialog.Builder target,
            View source) {
        this.target = target;

        target.tv_replace_times = Utils.findRequiredViewAsType(source, R.id.tv_replace_times, "field 'tv_replace_times'", TextView.class);
        // Click-only views are found as plain View because no cast is needed, and one local
        // variable is reused for each of them.
        View view = Utils.findRequiredView(source, R.id.item_replace_card, "method 'onViewClicked'");
        itemReplaceCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_business_trip, "method 'onViewClicked'");
        itemBusinessTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_attendance_leave, "method 'onViewClicked'");
        itemAttendanceLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceExceptionDialog.Builder target = this.target;
        // Nulling target after the check makes a repeated unbind fail with an exception rather
        // than act on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_replace_times = null;

        // Detaching each listener breaks the link from the view back to the builder, which the
        // anonymous listener captured.
        itemReplaceCardView.setOnClickListener(null);
        itemReplaceCardView = null;
        itemBusinessTripView.setOnClickListener(null);
        itemBusinessTripView = null;
        itemAttendanceLeaveView.setOnClickListener(null);
        itemAttendanceLeaveView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
