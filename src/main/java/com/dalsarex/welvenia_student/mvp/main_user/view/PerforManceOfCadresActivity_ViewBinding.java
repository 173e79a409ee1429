/*
 * Finds the RecyclerView with id recy_perfor in the given root and assigns it to the activity's
 * recy_perfor field, failing if the view is missing. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the field and throws if it is called a second
 * time.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerforManceOfCadresActivity_ViewBinding implements Unbinder {
  private PerforManceOfCadresActivity target;

  @UiThread
  public PerforManceOfCadresActivity_ViewBinding(PerforManceOfCadresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerforManceOfCadresActivity_ViewBinding(PerforManceOfCadresActivity target, View source) {
    this.target = target;

    target.recy_perfor = Utils.findRequiredViewAsType(source, R.id.recy_perfor, "field 'recy_perfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerforManceOfCadresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_perfor = null;
  }
}
