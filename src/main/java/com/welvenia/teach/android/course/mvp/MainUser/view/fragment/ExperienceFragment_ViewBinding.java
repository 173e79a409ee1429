/*
 * Binds ExperienceFragment's recy_lo field to the RecyclerView with id recy_lo in source, failing
 * with an exception if the view is missing or of another type. unbind clears the field and target,
 * so a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  @UiThread
  public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
    this.target = target;

    target.recy_lo = Utils.findRequiredViewAsType(source, R.id.recy_lo, "field 'recy_lo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_lo = null;
  }
}
