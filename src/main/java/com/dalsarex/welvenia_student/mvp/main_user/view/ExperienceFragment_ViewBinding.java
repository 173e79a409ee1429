/*
 * Binds the fragment's RecyclerView field for ButterKnife: the constructor looks up recy_lo in the
 * given root view, and unbind sets the field back to null.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  @UiThread
  public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.recy_lo = Utils.findRequiredViewAsType(source, R.id.recy_lo, "field 'recy_lo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceFragment target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_lo = null;
  }
}
