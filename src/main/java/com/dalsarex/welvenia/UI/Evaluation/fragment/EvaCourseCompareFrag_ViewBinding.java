/*
 * Connects the fragment's annotated view fields to the inflated layout and later releases them.
 * The constructor finds each view by id in source, checking its type, and assigns it to the
 * target. unbind nulls every field and drops the target, so a second call throws
 * IllegalStateException.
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

public class EvaCourseCompareFrag_ViewBinding implements Unbinder {
  private EvaCourseCompareFrag target;

  @UiThread
  public EvaCourseCompareFrag_ViewBinding(EvaCourseCompareFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when a view id is missing
    // from the layout or the view has another type.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTeacher = null;
    target.tvSelectCourse = null;
    target.lvTeacher = null;
    target.lvCourse = null;
    target.lvCourseDetail = null;
  }
}
