/*
 * Wires the approval dialog builder to its layout. The constructor looks up five required views by
 * id and stores them in the builder's fields. It also attaches debounced click listeners to five
 * views, and every listener forwards to the builder's onViewClicked. The binding keeps its own
 * reference to each clickable view so that unbind can detach the listeners later. unbind clears
 * the builder's fields and removes every listener; it may run only once, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public final class AttendanceApprovalDialog$Builder_ViewBinding implements Unbinder {
    private AttendanceApprovalDialog.Builder target;

    private View tvReplaceCardView;
    private View tvFreeCardView;
    private View ibCloseView;
    private View tvCancelView;
    private View tvConfirmView;

    /**
     * Any id missing from source, or a view of the wrong class, makes the lookup throw at once, so
     * the layout must contain every id listed here; must be called on the UI thread.
     */
    @UiThread
    public AttendanceApprovalDialog$Builder_ViewBinding(final AttendanceApprovalDialog.Builder target,
            View source) {
        this.target = target;

        View view;
        target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ScrollEditText.class);
        // tv_replace_card is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and then kept as the view that owns the listener.
        view = Utils.findRequiredView(source, R.id.tv_replace_card, "field 'tv_replace_card' and method 'onViewClicked'");
        target.tv_replace_card = Utils.castView(view, R.id.tv_replace_card, "field 'tv_replace_card'", TextView.class);
        tvReplaceCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches
                // onViewClicked once.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_free_card, "field 'tv_free_card' and method 'onViewClicked'");
        target.tv_free_card = Utils.castView(view, R.id.tv_free_card, "field 'tv_free_card'", TextView.class);
        tvFreeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close, cancel and confirm views get listeners only; the builder holds no field for
        // them, so these references are the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
        ibCloseView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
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
        AttendanceApprovalDialog.Builder target = this.target;
        // Reading target and then nulling it makes unbind single-use: a second call sees null and
        // throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linRoot = null;
        target.scrollview = null;
        target.et_content = null;
        target.tv_replace_card = null;
        target.tv_free_card = null;

        // Each listener is removed before the view reference is dropped, because the anonymous
        // listeners capture the builder and would otherwise keep it reachable from the views.
        tvReplaceCardView.setOnClickListener(null);
        tvReplaceCardView = null;
        tvFreeCardView.setOnClickListener(null);
        tvFreeCardView = null;
        ibCloseView.setOnClickListener(null);
        ibCloseView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
