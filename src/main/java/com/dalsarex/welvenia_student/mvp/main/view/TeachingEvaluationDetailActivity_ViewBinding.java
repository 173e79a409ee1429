/*
 * Binds the seven header and list views of TeachingEvaluationDetailActivity into its fields and
 * attaches no listeners. Every view is required, so a missing id or a wrong view type fails during
 * binding. unbind nulls all seven fields and rejects a second call.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class TeachingEvaluationDetailActivity_ViewBinding implements Unbinder {


    private TeachingEvaluationDetailActivity target;


    @UiThread
    public TeachingEvaluationDetailActivity_ViewBinding(TeachingEvaluationDetailActivity teachingEvaluationDetailActivity) {
        // Uses the window's decor view as the root for the lookups, so setContentView must have
        // run first.
        this(teachingEvaluationDetailActivity,teachingEvaluationDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public TeachingEvaluationDetailActivity_ViewBinding(TeachingEvaluationDetailActivity target, View source) {
        this.target = target;

        // Each field is checked against its declared type. The header views and the RecyclerView
        // must all exist in the layout.
        target.tv_course_title1= Utils.findRequiredViewAsType(source,R.id.tv_course_title1,"field 'tv_course_title1'", TextView.class);
        target.rl_zh= Utils.findRequiredViewAsType(source,R.id.rl_zh,"field 'rl_zh'", RelativeLayout.class);
        target.tv_course_title2= Utils.findRequiredViewAsType(source,R.id.tv_course_title2,"field 'tv_course_title2'", TextView.class);
        target.tv_teacher= Utils.findRequiredViewAsType(source,R.id.tv_teacher,"field 'tv_teacher'", TextView.class);
        target.iv_head= Utils.findRequiredViewAsType(source,R.id.iv_head,"field 'iv_head'", RImageView.class);
        target.tv_average= Utils.findRequiredViewAsType(source,R.id.tv_average,"field 'tv_average'", TextView.class);
        target.reclerview= Utils.findRequiredViewAsType(source,R.id.reclerview,"field 'reclerview'", RecyclerView.class);

    }



    @CallSuper
    @Override
    public void unbind() {
        TeachingEvaluationDetailActivity target = this.target;
        // target is null after the first unbind, so a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All seven fields are nulled so the activity no longer holds its views after unbinding.
        target.tv_course_title1 = null;

        target.rl_zh = null;
        target.tv_course_title2 = null;
        target.tv_teacher = null;
        target.iv_head = null;
        target.tv_average = null;
        target.reclerview = null;
    }
}
