/*
 * Binds views from a FilterSubmitFormAty layout to that activity's fields, and sends clicks on the
 * cancel and OK text views to its onViewClicked method, using ButterKnife's lookup helpers. The
 * constructor does every lookup at once and fails if a required view is missing. unbind later
 * clears the target's fields and removes both listeners. The two clickable views are also kept
 * here, so unbind can still reach them after the target's fields are nulled.
 */
package com.dalsarex.welvenia.mvp.form.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FilterSubmitFormAty_ViewBinding implements Unbinder {
    private FilterSubmitFormAty target;

    private View viewTvCancel;
    private View viewTvOk;

    @UiThread
    public FilterSubmitFormAty_ViewBinding(FilterSubmitFormAty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterSubmitFormAty_ViewBinding(final FilterSubmitFormAty target, View source) {
        this.target = target;

        View view;
        target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
        target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
        target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        viewTvCancel = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterSubmitFormAty target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitleForm = null;
        target.llBottomForm = null;
        target.llContentForm = null;
        target.ll_head = null;
        target.tv_cancel = null;
        target.tv_ok = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
