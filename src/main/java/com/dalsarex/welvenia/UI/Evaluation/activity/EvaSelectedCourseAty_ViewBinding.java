/*
 * Binds the activity's lvSelectedCourse field to the RecyclerView with id lv_selected_course,
 * looking it up in the window's decor view unless a source view is given. The unbind method nulls
 * the field and its own reference, and throws if bindings were already cleared.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaSelectedCourseAty_ViewBinding implements Unbinder {
  private EvaSelectedCourseAty target;

  @UiThread
  public EvaSelectedCourseAty_ViewBinding(EvaSelectedCourseAty target) {
    // The window's decor view is the root searched for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaSelectedCourseAty_ViewBinding(EvaSelectedCourseAty target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or has the wrong type, and the string names the
    // field in that error.
    target.lvSelectedCourse = Utils.findRequiredViewAsType(source, R.id.lv_selected_course, "field 'lvSelectedCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaSelectedCourseAty target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelectedCourse = null;
  }
}
