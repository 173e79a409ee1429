/*
 * Binds a TeachingEvaluationDetailActivity to its layout by finding seven required views in the
 * given root and assigning each to the activity field of the same name and type. None of them gets
 * a click listener, so unbind only nulls those fields and clears the target, and a second unbind
 * throws.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class TeachingEvaluationDetailActivity_ViewBinding implements Unbinder {
    private TeachingEvaluationDetailActivity target;

    @UiThread
    public TeachingEvaluationDetailActivity_ViewBinding(TeachingEvaluationDetailActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeachingEvaluationDetailActivity_ViewBinding(TeachingEvaluationDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has another type. All seven views must therefore exist in the layout, whichever
        // header type the activity later shows.
        target.tv_course_title1 = Utils.findRequiredViewAsType(source, R.id.tv_course_title1, "field 'tv_course_title1'", TextView.class);
        target.rl_zh = Utils.findRequiredViewAsType(source, R.id.rl_zh, "field 'rl_zh'", RelativeLayout.class);
        target.tv_course_title2 = Utils.findRequiredViewAsType(source, R.id.tv_course_title2, "field 'tv_course_title2'", TextView.class);
        target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
        target.tv_average = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tv_average'", TextView.class);
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, which marks
        // the binding as used.
        TeachingEvaluationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_course_title1 = null;
        target.rl_zh = null;
        target.tv_course_title2 = null;
        target.tv_teacher = null;
        target.iv_head = null;
        target.tv_average = null;
        target.reclerview = null;
    }
}
