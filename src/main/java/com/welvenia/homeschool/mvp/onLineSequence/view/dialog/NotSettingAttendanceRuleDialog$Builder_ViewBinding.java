/*
 * Binds the title, content, left and right buttons and separator line of the attendance-rule
 * dialog builder from a root view. It routes clicks on both buttons to the builder's
 * onViewOnClicked, which dispatches by id. There is no decor-view constructor, so the caller must
 * pass the root view that holds these ids. unbind nulls the builder's fields, detaches both
 * listeners, and throws if it is called twice.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public final class NotSettingAttendanceRuleDialog$Builder_ViewBinding implements Unbinder {
    private NotSettingAttendanceRuleDialog.Builder target;

    private View leftClickView;
    private View rightClickView;

    @UiThread
    public NotSettingAttendanceRuleDialog$Builder_ViewBinding(final NotSettingAttendanceRuleDialog.Builder target,
                                                              View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view;
        // The left button is both stored on the builder and kept here, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewOnClicked'");
        target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", Button.class);
        leftClickView = view;
        // Clicks pass through a debouncing listener before reaching the builder's handler, which
        // then picks left or right by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClicked(v);
            }
        });
        // The separator gets no listener; the builder shows and hides it together with the left
        // button.
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_right, "field 'mBtRight' and method 'onViewOnClicked'");
        target.mBtRight = Utils.castView(view, R.id.bt_right, "field 'mBtRight'", Button.class);
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NotSettingAttendanceRuleDialog.Builder target = this.target;
        // Clearing target first makes a repeated unbind throw immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mBtLeft = null;
        target.mTvLine = null;
        target.mBtRight = null;

        // Removing both listeners stops the buttons from keeping the builder reachable.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
    }
}
