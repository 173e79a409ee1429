/*
 * Binds RegisterGradeActivity's recyGrade field to the recy_grade view, and nulls it again on
 * unbind.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class RegisterGradeActivity_ViewBinding implements Unbinder {
  private RegisterGradeActivity target;

  @UiThread
  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target) {
    // The one-argument form searches the window's decor view, so it finds recy_grade only after
    // the layout has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target, View source) {
    this.target = target;

    target.recyGrade = Utils.findRequiredViewAsType(source, R.id.recy_grade, "field 'recyGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterGradeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGrade = null;
  }
}
