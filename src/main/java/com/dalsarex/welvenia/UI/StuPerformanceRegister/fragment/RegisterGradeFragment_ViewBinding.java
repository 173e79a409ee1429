/*
 * Binds RegisterGradeFragment's one RecyclerView field, recyGrade, to the view with id recy_grade
 * under a given root, and clears it on unbind. No click listeners are attached, so unbind only
 * nulls the field. A second unbind throws because target is already null.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class RegisterGradeFragment_ViewBinding implements Unbinder {
  private RegisterGradeFragment target;

  @UiThread
  public RegisterGradeFragment_ViewBinding(RegisterGradeFragment target, View source) {
    this.target = target;

    target.recyGrade = Utils.findRequiredViewAsType(source, R.id.recy_grade, "field 'recyGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterGradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGrade = null;
  }
}
