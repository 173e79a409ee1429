/*
 * Attaches a debounced click listener to each of the four menu rows of FacultypersonnelActivity.
 * Every listener forwards the clicked view to the activity's single onClick method, which switches
 * on the view id. The found views are kept in fields so that unbind can detach their listeners and
 * drop the references.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FacultypersonnelActivity_ViewBinding implements Unbinder {
  private FacultypersonnelActivity target;

  /**
   * Each of these fields keeps one row's view so that unbind can remove its listener later; the
   * numeric suffix is only part of the field name.
   */
  private View view2131497474;

  private View view2131497478;

  private View view2131497439;

  private View view2131497480;

  @UiThread
  public FacultypersonnelActivity_ViewBinding(FacultypersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultypersonnelActivity_ViewBinding(final FacultypersonnelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so all four rows must exist
    // in activity_facultypersonnel.
    view = Utils.findRequiredView(source, R.id.rel_student_status_file, "method 'onClick'");
    view2131497474 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // released. This stops a double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_school_of_information, "method 'onClick'");
    view2131497478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Experience_record, "method 'onClick'");
    view2131497439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_account, "method 'onClick'");
    view2131497480 = view;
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
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the row views from keeping a reference to the activity through
    // the anonymous listener classes.
    view2131497474.setOnClickListener(null);
    view2131497474 = null;
    view2131497478.setOnClickListener(null);
    view2131497478 = null;
    view2131497439.setOnClickListener(null);
    view2131497439 = null;
    view2131497480.setOnClickListener(null);
    view2131497480 = null;
  }
}
