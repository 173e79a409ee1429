/*
 * Looks up the five views of EvaTeacherCompareFrag by id in the inflated layout and assigns them
 * to its fields, with ButterKnife's findRequiredViewAsType failing if a view is missing or of the
 * wrong type; unbind sets those fields back to null.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaTeacherCompareFrag_ViewBinding implements Unbinder {
    private EvaTeacherCompareFrag target;

    @UiThread
    public EvaTeacherCompareFrag_ViewBinding(EvaTeacherCompareFrag target, View source) {
        this.target = target;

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
        // A binding can be cleared only once, because the target reference is dropped next and a
        // second call then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding on to views after they are released.
        target.tvSelectTeacher = null;
        target.tvSelectCourse = null;
        target.lvTeacher = null;
        target.lvCourse = null;
        target.lvCourseDetail = null;
    }
}
