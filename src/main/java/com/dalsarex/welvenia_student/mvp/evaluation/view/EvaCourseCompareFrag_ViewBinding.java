/*
 * Butterknife binder that assigns the fragment's five view fields from an inflated layout by id,
 * and sets them back to null on unbind.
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

public class EvaCourseCompareFrag_ViewBinding implements Unbinder {
  private EvaCourseCompareFrag target;

  @UiThread
  public EvaCourseCompareFrag_ViewBinding(EvaCourseCompareFrag target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all five ids.
    target.tvSelectTeacher = Utils.findRequiredViewAsType(source, R.id.tv_select_teacher, "field 'tvSelectTeacher'", TextView.class);
    target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tvSelectCourse'", TextView.class);
    target.lvTeacher = Utils.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lvTeacher'", RecyclerView.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", RecyclerView.class);
    target.lvCourseDetail = Utils.findRequiredViewAsType(source, R.id.lv_course_detail, "field 'lvCourseDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaCourseCompareFrag target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTeacher = null;
    target.tvSelectCourse = null;
    target.lvTeacher = null;
    target.lvCourse = null;
    target.lvCourseDetail = null;
  }
}
