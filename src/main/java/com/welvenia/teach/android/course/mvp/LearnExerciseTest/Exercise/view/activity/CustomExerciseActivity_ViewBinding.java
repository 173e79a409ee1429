/*
 * Binds CustomExerciseActivity's views and click handlers in the form of ButterKnife's binding
 * classes. The constructor looks up the recycler view, commit text and left/right layout by id,
 * keeps each clickable view in a field and sends its debounced clicks to onViewClicked. unbind
 * clears the activity's bound fields and those listeners, and can succeed only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CustomExerciseActivity_ViewBinding implements Unbinder {
    private CustomExerciseActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners.
     */
    private View view2131498766;
    private View view2131498596;
    private View view2131498935;

    @UiThread
    public CustomExerciseActivity_ViewBinding(CustomExerciseActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomExerciseActivity_ViewBinding(final CustomExerciseActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing from the layout, naming the field or
        // method in the message.
        target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131498766 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLLLeftRight = Utils.findRequiredViewAsType(source, R.id.ll_left_right, "field 'mLLLeftRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
        view2131498596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_err_analysis, "method 'onViewClicked'");
        view2131498935 = view;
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
        CustomExerciseActivity target = this.target;
        // The target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReclerview = null;
        target.mTvCommit = null;
        target.mLLLeftRight = null;

        // Removing the listeners and dropping the references stops the views from keeping the
        // activity reachable.
        view2131498766.setOnClickListener(null);
        view2131498766 = null;
        view2131498596.setOnClickListener(null);
        view2131498596 = null;
        view2131498935.setOnClickListener(null);
        view2131498935 = null;
    }
}
