/*
 * Looks up the activity's linTitleSearch view when the binding is built and clears the field again
 * on unbind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationManageAty_ViewBinding implements Unbinder {
  private EvaluationManageAty target;

  @UiThread
  public EvaluationManageAty_ViewBinding(EvaluationManageAty target) {
    // Passes the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationManageAty_ViewBinding(EvaluationManageAty target, View source) {
    this.target = target;

    target.linTitleSearch = Utils.findRequiredViewAsType(source, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationManageAty target = this.target;
    // Because target is set to null right after this check, a second unbind throws here and never
    // touches the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTitleSearch = null;
  }
}
