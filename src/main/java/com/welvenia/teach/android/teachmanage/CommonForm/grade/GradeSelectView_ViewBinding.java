/*
 * Butter Knife binding for GradeSelectView. It finds the kv_select_grade view, casts it to
 * KeyValueView into the target's field, and attaches a debouncing click listener that calls
 * target.onClicked(). unbind clears that field and the listener so the view no longer points back
 * at the target. It can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class GradeSelectView_ViewBinding implements Unbinder {
  private GradeSelectView target;

  private View selectGradeView;

  @UiThread
  public GradeSelectView_ViewBinding(GradeSelectView target) {
    // The target serves as its own lookup root, which requires GradeSelectView to be a View.
    this(target, target);
  }

  @UiThread
  public GradeSelectView_ViewBinding(final GradeSelectView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
    target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
    selectGradeView = view;
    // The debouncing listener drops rapid repeat clicks, so onClicked is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeSelectView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_grade = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the released target.
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
  }
}
