/*
 * Butter Knife binding for IntroTargetSelAty. It looks up tvTips, tvSubmit and gvTarget and routes
 * clicks on the two text views to onViewClicked through debouncing listeners. In unbind it
 * detaches those listeners and nulls the fields.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class IntroTargetSelAty_ViewBinding implements Unbinder {
    private IntroTargetSelAty target;

    /**
     * These hold the two clickable views so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view2131498921;
    private View view2131498887;

    @UiThread
    public IntroTargetSelAty_ViewBinding(IntroTargetSelAty target) {
        // Uses the activity's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroTargetSelAty_ViewBinding(final IntroTargetSelAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView split lookup from the type check, so the same view fills
        // the field and gets the click listener. Both throw with the quoted description on
        // failure.
        view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onViewClicked'");
        target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        view2131498921 = view;
        // The debouncing listener handles a quick double tap as one click, so tvSubmit does not
        // act twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131498887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvTarget = Utils.findRequiredViewAsType(source, R.id.gvTarget, "field 'gvTarget'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroTargetSelAty target = this.target;
        // A second unbind fails at once instead of acting on cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.tvSubmit = null;
        target.gvTarget = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view2131498921.setOnClickListener(null);
        view2131498921 = null;
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
    }
}
