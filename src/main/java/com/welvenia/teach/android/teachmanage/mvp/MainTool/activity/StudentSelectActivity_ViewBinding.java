/*
 * Binds student_list and student_add on StudentSelectActivity and sends student_add clicks to its
 * onClicked handler. unbind nulls both fields and removes the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class StudentSelectActivity_ViewBinding implements Unbinder {
  private StudentSelectActivity target;

  /**
   * Kept only so unbind can remove the click listener from student_add.
   */
  private View view2131497350;

  @UiThread
  public StudentSelectActivity_ViewBinding(StudentSelectActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSelectActivity_ViewBinding(final StudentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.student_list = Utils.findRequiredViewAsType(source, R.id.student_list, "field 'student_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.student_add, "field 'student_add' and method 'onClicked'");
    target.student_add = Utils.castView(view, R.id.student_add, "field 'student_add'", Button.class);
    view2131497350 = view;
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
    // target is null only after an earlier unbind, so this check enforces a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_list = null;
    target.student_add = null;

    view2131497350.setOnClickListener(null);
    view2131497350 = null;
  }
}
