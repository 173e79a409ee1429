/*
 * Attaches the fragment's two selector TextViews and three RecyclerViews by id; each lookup
 * requires the view to exist with the named type. unbind nulls all five fields so the fragment no
 * longer holds its views.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaTeacherCompareFrag_ViewBinding implements Unbinder {
    private EvaTeacherCompareFrag target;

    @UiThread
    public EvaTeacherCompareFrag_ViewBinding(EvaTeacherCompareFrag target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when a view is missing or
        // has the wrong type.
        target.tvSelectTeacher = Utils.findRequiredViewAsType(source, R.id.tv_select_teacher, "field 'tvSelectTeacher'", TextView.class);
        target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tvSelectCourse'", TextView.class);
        target.lvTeacher = Utils.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lvTeacher'", RecyclerView.class);
        target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", RecyclerView.class);
        target.lvCourseDetail = Utils.findRequiredViewAsType(source, R.id.lv_course_detail, "field 'lvCourseDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaTeacherCompareFrag target = this.target;
        // The first unbind clears target before nulling the fields, so a second call finds it null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectTeacher = null;
        target.tvSelectCourse = null;
        target.lvTeacher = null;
        target.lvCourse = null;
        target.lvCourseDetail = null;
    }
}
