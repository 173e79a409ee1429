/*
 * Butter Knife binding that finds the selected-course RecyclerView in the root view and assigns it
 * to the activity's field. unbind clears that field and throws if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaSelectedCourseAty_ViewBinding implements Unbinder {
    private EvaSelectedCourseAty target;

    @UiThread
    public EvaSelectedCourseAty_ViewBinding(EvaSelectedCourseAty target) {
        // Binding against the decor view needs the content layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaSelectedCourseAty_ViewBinding(EvaSelectedCourseAty target, View source) {
        this.target = target;

        target.lvSelectedCourse = Utils.findRequiredViewAsType(source, R.id.lv_selected_course, "field 'lvSelectedCourse'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaSelectedCourseAty target = this.target;
        // target is nulled below, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSelectedCourse = null;
    }
}
