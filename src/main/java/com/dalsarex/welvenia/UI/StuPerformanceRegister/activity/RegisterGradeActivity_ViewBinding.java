/*
 * Binds the recy_grade view to RegisterGradeActivity's recyGrade field. When no source view is
 * passed, the lookup uses the window's decor view. unbind clears the field again.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class RegisterGradeActivity_ViewBinding implements Unbinder {
  private RegisterGradeActivity target;

  @UiThread
  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterGradeActivity_ViewBinding(RegisterGradeActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here, and the field name appears in the
    // error.
    target.recyGrade = Utils.findRequiredViewAsType(source, R.id.recy_grade, "field 'recyGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterGradeActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGrade = null;
  }
}
