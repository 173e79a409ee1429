/*
 * Binds the group-setting dialog builder to its layout. It fills tvTitle and radiogroup and sends
 * debounced taps on tvCancel and tvConfirm to onViewClicked. unbind reverses this only once: it
 * clears both fields, removes both listeners and throws on a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class AttendanceGroupSettingDialog$Builder_ViewBinding implements Unbinder {
    private AttendanceGroupSettingDialog.Builder target;

    private View tvCancelView;
    private View tvConfirmView;

    /**
     * Each lookup throws if its id is absent or of the wrong class, so the layout must hold all
     * four ids.
     */
    @UiThread
    public AttendanceGroupSettingDialog$Builder_ViewBinding(final AttendanceGroupSettingDialog.Builder target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        // The two buttons have no builder fields, so their views are stored here for unbind to
        // use.
        View view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceGroupSettingDialog.Builder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.radiogroup = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
