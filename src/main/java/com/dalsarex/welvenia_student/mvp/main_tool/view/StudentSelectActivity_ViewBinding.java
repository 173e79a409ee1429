/*
 * Binds the student list and the add button of StudentSelectActivity and sends taps on the button
 * to onClicked. unbind clears both fields, removes the listener, and throws if called again.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentSelectActivity_ViewBinding implements Unbinder {
  private StudentSelectActivity target;

  private View viewStudentAdd;

  @UiThread
  public StudentSelectActivity_ViewBinding(StudentSelectActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSelectActivity_ViewBinding(final StudentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.student_list = Utils.findRequiredViewAsType(source, R.id.student_list, "field 'student_list'", RecyclerView.class);
    // Throws when R.id.student_add is absent from the layout or is not a Button.
    view = Utils.findRequiredView(source, R.id.student_add, "field 'student_add' and method 'onClicked'");
    target.student_add = Utils.castView(view, R.id.student_add, "field 'student_add'", Button.class);
    viewStudentAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_list = null;
    target.student_add = null;

    viewStudentAdd.setOnClickListener(null);
    viewStudentAdd = null;
  }
}
