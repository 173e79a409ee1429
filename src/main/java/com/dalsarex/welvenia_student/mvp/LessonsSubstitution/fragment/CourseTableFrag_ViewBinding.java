/*
 * Generated binding that sets CourseTableFrag's recyclerView and linear_2 from views found by id
 * in the layout, and clears them again on unbind; findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CourseTableFrag_ViewBinding implements Unbinder {
  private CourseTableFrag target;

  @UiThread
  public CourseTableFrag_ViewBinding(CourseTableFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.liner_2, "field 'linear_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableFrag target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linear_2 = null;
  }
}
