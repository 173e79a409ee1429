/*
 * Finds the view with id recyclerview in the given root and assigns it to the fragment's field;
 * unbind clears both that field and the stored target.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExSchoolFragment_ViewBinding implements Unbinder {
  private ExSchoolFragment target;

  @UiThread
  public ExSchoolFragment_ViewBinding(ExSchoolFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExSchoolFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
