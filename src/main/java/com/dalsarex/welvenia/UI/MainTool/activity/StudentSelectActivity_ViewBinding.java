/*
 * Finds StudentSelectActivity's student_list and student_add views by id and assigns them to its
 * fields, routing debounced student_add clicks to onClicked; unbind reverses this. Both lookups
 * throw if the layout lacks the id.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class StudentSelectActivity_ViewBinding implements Unbinder {
  private StudentSelectActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View studentAddView;

  @UiThread
  public StudentSelectActivity_ViewBinding(StudentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSelectActivity_ViewBinding(final StudentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.student_list = Utils.findRequiredViewAsType(source, R.id.student_list, "field 'student_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.student_add, "field 'student_add' and method 'onClicked'");
    target.student_add = Utils.castView(view, R.id.student_add, "field 'student_add'", Button.class);
    studentAddView = view;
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
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_list = null;
    target.student_add = null;

    studentAddView.setOnClickListener(null);
    studentAddView = null;
  }
}
