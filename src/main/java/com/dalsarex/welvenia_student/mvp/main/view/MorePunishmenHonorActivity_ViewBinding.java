/*
 * Finds each view the activity marks with @BindView inside a root view, stores it in the matching
 * field, and wires the three more views to the activity's click methods. All binding happens in
 * the constructor, and unbind clears every field and listener and may be called only once. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set. Required lookups throw when an id is missing from the layout, so
 * dropping one of these ids fails at bind time instead of leaving a null field.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MorePunishmenHonorActivity_ViewBinding implements Unbinder {
    private MorePunishmenHonorActivity target;

    /**
     * Kept so unbind can remove the click listeners from the same views they were set on.
     */
    private View view2131496434;
    private View view2131496436;
    private View view2131496433;

    @UiThread
    public MorePunishmenHonorActivity_ViewBinding(MorePunishmenHonorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorePunishmenHonorActivity_ViewBinding(final MorePunishmenHonorActivity target, View source) {
        this.target = target;

        View view;
        target.ll_jl_title = Utils.findRequiredViewAsType(source, R.id.ll_jl_title, "field 'll_jl_title'", LinearLayout.class);
        target.ll_punish_title = Utils.findRequiredViewAsType(source, R.id.ll_punish_title, "field 'll_punish_title'", LinearLayout.class);
        target.ll_honor_title = Utils.findRequiredViewAsType(source, R.id.ll_honor_title, "field 'll_honor_title'", LinearLayout.class);
        target.ll_jl = Utils.findRequiredViewAsType(source, R.id.ll_jl, "field 'll_jl'", LinearLayout.class);
        target.ll_punishmen = Utils.findRequiredViewAsType(source, R.id.ll_punishmen, "field 'll_punishmen'", LinearLayout.class);
        target.ll_honor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'll_honor'", LinearLayout.class);
        target.tv_jl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tv_jl'", TextView.class);
        target.tv_punishmen = Utils.findRequiredViewAsType(source, R.id.tv_punishmen, "field 'tv_punishmen'", TextView.class);
        target.tv_honor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tv_honor'", TextView.class);
        target.recycler_jl = Utils.findRequiredViewAsType(source, R.id.recycler_jl, "field 'recycler_jl'", RecyclerView.class);
        target.recycler_punishmen = Utils.findRequiredViewAsType(source, R.id.recycler_punishmen, "field 'recycler_punishmen'", RecyclerView.class);
        target.recycler_honor = Utils.findRequiredViewAsType(source, R.id.recycler_honor, "field 'recycler_honor'", RecyclerView.class);
        // The lookup is split into findRequiredView and castView so the untyped view can be kept
        // for listener removal while the field receives the TextView cast.
        view = Utils.findRequiredView(source, R.id.more_jl, "field 'more_jl' and method 'onMoreJlClick'");
        target.more_jl = Utils.castView(view, R.id.more_jl, "field 'more_jl'", TextView.class);
        view2131496434 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, which keeps a quick double tap from bumping the page counter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreJlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_punishmen, "field 'more_punishmen' and method 'onMorePunishmenClick'");
        target.more_punishmen = Utils.castView(view, R.id.more_punishmen, "field 'more_punishmen'", TextView.class);
        view2131496436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMorePunishmenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_honor, "field 'more_honor' and method 'onMoreHonorClick'");
        target.more_honor = Utils.castView(view, R.id.more_honor, "field 'more_honor'", TextView.class);
        view2131496433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreHonorClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MorePunishmenHonorActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity no longer holds these views, and any later use of these
        // fields by the activity meets null.
        target.ll_jl_title = null;
        target.ll_punish_title = null;
        target.ll_honor_title = null;
        target.ll_jl = null;
        target.ll_punishmen = null;
        target.ll_honor = null;
        target.tv_jl = null;
        target.tv_punishmen = null;
        target.tv_honor = null;
        target.recycler_jl = null;
        target.recycler_punishmen = null;
        target.recycler_honor = null;
        target.more_jl = null;
        target.more_punishmen = null;
        target.more_honor = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        view2131496434.setOnClickListener(null);
        view2131496434 = null;
        view2131496436.setOnClickListener(null);
        view2131496436 = null;
        view2131496433.setOnClickListener(null);
        view2131496433 = null;
    }
}
