/*
 * Binds the course-table activity's date row, date text, date icon, tab strip and pager from its
 * layout into the activity's fields, and clears them again on unbind. Each lookup is required, so
 * construction fails if the layout lacks one of these ids or holds a view of another type there.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentCourseTableAty_ViewBinding implements Unbinder {
  private StudentCourseTableAty target;

  @UiThread
  public StudentCourseTableAty_ViewBinding(StudentCourseTableAty target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCourseTableAty_ViewBinding(StudentCourseTableAty target, View source) {
    this.target = target;

    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.imgDate = Utils.findRequiredViewAsType(source, R.id.img_date, "field 'imgDate'", ImageView.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCourseTableAty target = this.target;
    // A second unbind throws instead of doing nothing, and the target reference is dropped before
    // the fields are cleared, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvdate = null;
    target.imgDate = null;
    target.tabTime = null;
    target.vpCourse = null;
  }
}
