/*
 * Connects the activity's four rows to its onClick method for ButterKnife. Each row is looked up
 * by id in the root view, kept in a field, and given a debouncing click listener that forwards the
 * clicked view. unbind removes every listener and drops the references, after which the binding
 * cannot be used again.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class FacultypersonnelActivity_ViewBinding implements Unbinder {
  private FacultypersonnelActivity target;

  /**
   * The row views are kept so that unbind can detach their listeners.
   */
  private View view2131497125;

  private View view2131497121;

  private View view2131497087;

  private View view2131497127;

  @UiThread
  public FacultypersonnelActivity_ViewBinding(FacultypersonnelActivity target) {
    // When only the activity is given, its window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultypersonnelActivity_ViewBinding(final FacultypersonnelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_student_status_file, "method 'onClick'");
    view2131497125 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first click
    // has been released, so a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_school_of_information, "method 'onClick'");
    view2131497121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Experience_record, "method 'onClick'");
    view2131497087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_account, "method 'onClick'");
    view2131497127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so calling unbind twice throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view2131497125.setOnClickListener(null);
    view2131497125 = null;
    view2131497121.setOnClickListener(null);
    view2131497121 = null;
    view2131497087.setOnClickListener(null);
    view2131497087 = null;
    view2131497127.setOnClickListener(null);
    view2131497127 = null;
  }
}
