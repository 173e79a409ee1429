/*
 * Connects a MajorSelectActivity to its student list and its add button, wires the button to
 * onViewClicked, and later undoes both. Both views are looked up by id under a root view, which
 * defaults to the window's decor view. unbind nulls the fields, removes the button's listener and
 * works only once.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MajorSelectActivity_ViewBinding implements Unbinder {
  private MajorSelectActivity target;

  private View majorStudentAddView;

  @UiThread
  public MajorSelectActivity_ViewBinding(MajorSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSelectActivity_ViewBinding(final MajorSelectActivity target, View source) {
    this.target = target;

    target.majorStudentList = Utils.findRequiredViewAsType(source, R.id.major_student_list, "field 'majorStudentList'", RecyclerView.class);
    View view;
    // The button view is kept so that unbind can detach its listener. The debouncing listener
    // turns a quick double tap into a single onViewClicked call.
    view = Utils.findRequiredView(source, R.id.major_student_add, "field 'majorStudentAdd' and method 'onViewClicked'");
    target.majorStudentAdd = Utils.castView(view, R.id.major_student_add, "field 'majorStudentAdd'", Button.class);
    majorStudentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSelectActivity target = this.target;
    // target was cleared by the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorStudentList = null;
    target.majorStudentAdd = null;

    majorStudentAddView.setOnClickListener(null);
    majorStudentAddView = null;
  }
}
