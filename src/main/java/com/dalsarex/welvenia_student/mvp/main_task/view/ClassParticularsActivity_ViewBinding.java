// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills ClassParticularsActivity's recyclerView field. The one-argument
 * constructor searches the window's decor view, so the activity's content must be in place. The
 * lookup fails with an exception if R.id.recyclerView is missing or is not a RecyclerView.
 * unbind() sets the field and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
public class ClassParticularsActivity_ViewBinding implements Unbinder {
  private ClassParticularsActivity target;

  @UiThread
  public ClassParticularsActivity_ViewBinding(ClassParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassParticularsActivity_ViewBinding(ClassParticularsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
