/*
 * Assigns RegisterGradeFragment's recyGrade from the given root view, and clears it on unbind.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class RegisterGradeFragment_ViewBinding implements Unbinder {
  private RegisterGradeFragment target;

  /**
   * There is no one-argument constructor because a fragment's views come from the root passed in
   * as source.
   */
  @UiThread
  public RegisterGradeFragment_ViewBinding(RegisterGradeFragment target, View source) {
    this.target = target;

    target.recyGrade = Utils.findRequiredViewAsType(source, R.id.recy_grade, "field 'recyGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterGradeFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGrade = null;
  }
}
