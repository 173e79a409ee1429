/*
 * Connects AddWorkRuleAty to its layout. Each of four views is found by id in the given root view,
 * cast to its field's type, stored on the activity, and given a debouncing click listener that
 * forwards to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. The four view fields keep the clicked views so that unbind can detach their listeners.
 * unbind clears the activity fields and these references, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class AddWorkRuleAty_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a repeated unbind is detected.
     */
    private AddWorkRuleAty target;

    /**
     * These fields are kept only so that unbind can remove each view's click listener.
     */
    private View view2131493103;
    private View view2131496934;
    private View view2131497211;
    private View view2131496935;

    @UiThread
    public AddWorkRuleAty_ViewBinding(AddWorkRuleAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddWorkRuleAty_ViewBinding(final AddWorkRuleAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        // castView then checks the view against the field's type.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131493103 = view;
        // The debouncing listener ignores clicks that arrive in quick succession before passing a
        // click on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMustSubmit, "field 'tvMustSubmit' and method 'onViewClicked'");
        target.tvMustSubmit = Utils.castView(view, R.id.tvMustSubmit, "field 'tvMustSubmit'", KeyValueView.class);
        view2131496934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", KeyValueView.class);
        view2131497211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", KeyValueView.class);
        view2131496935 = view;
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
        AddWorkRuleAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.tvMustSubmit = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // The listeners are removed as well as the references, so the detached views stop calling
        // back into the activity.
        view2131493103.setOnClickListener(null);
        view2131493103 = null;
        view2131496934.setOnClickListener(null);
        view2131496934 = null;
        view2131497211.setOnClickListener(null);
        view2131497211 = null;
        view2131496935.setOnClickListener(null);
        view2131496935 = null;
    }
}
