/*
 * Looks up the meeting screen's six views in a view tree, stores them in the activity's fields and
 * routes clicks on the two more buttons to its click handlers; unbind later clears the fields and
 * detaches those listeners.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MoreMettingActivity_ViewBinding implements Unbinder {
    private MoreMettingActivity target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View view2131499802;
    private View view2131499804;

    @UiThread
    public MoreMettingActivity_ViewBinding(MoreMettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreMettingActivity_ViewBinding(final MoreMettingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
        target.tv_record_title = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tv_record_title'", TextView.class);
        // The click target is found as a plain View first, so the same reference serves both the
        // typed field and the listener; the description string appears in the error thrown if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.tv_more_notice, "field 'tv_more_notice' and method 'onMoreNoticeClick'");
        target.tv_more_notice = Utils.castView(view, R.id.tv_more_notice, "field 'tv_more_notice'", TextView.class);
        view2131499802 = view;
        // ButterKnife's debouncing listener ignores clicks on any debounced view until the main
        // thread has run a posted re-enable, so two taps delivered together advance the page
        // counter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreNoticeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_record, "field 'tv_more_record' and method 'onMoreRecordClick'");
        target.tv_more_record = Utils.castView(view, R.id.tv_more_record, "field 'tv_more_record'", TextView.class);
        view2131499804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreRecordClick();
            }
        });
        target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
        target.recycler_record = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recycler_record'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMettingActivity target = this.target;
        // Calling unbind twice throws rather than failing later on the nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_notice_title = null;
        target.tv_record_title = null;
        target.tv_more_notice = null;
        target.tv_more_record = null;
        target.recycler_notice = null;
        target.recycler_record = null;

        view2131499802.setOnClickListener(null);
        view2131499802 = null;
        view2131499804.setOnClickListener(null);
        view2131499804 = null;
    }
}
