/*
 * Butter Knife binding that finds the selected-teacher RecyclerView in the root view and assigns
 * it to the activity's field. unbind clears that field and throws if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaSelectedTeacherAty_ViewBinding implements Unbinder {
    private EvaSelectedTeacherAty target;

    @UiThread
    public EvaSelectedTeacherAty_ViewBinding(EvaSelectedTeacherAty target) {
        // Binding against the decor view needs the content layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaSelectedTeacherAty_ViewBinding(EvaSelectedTeacherAty target, View source) {
        this.target = target;

        target.lvSelectedTeacher = Utils.findRequiredViewAsType(source, R.id.lv_selected_teacher, "field 'lvSelectedTeacher'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaSelectedTeacherAty target = this.target;
        // target is nulled below, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSelectedTeacher = null;
    }
}
