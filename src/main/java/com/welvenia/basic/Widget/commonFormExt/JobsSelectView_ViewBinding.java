/*
 * Wires JobsSelectView to its layout: the constructor finds kv_select_grade in source, stores it
 * in the target's field and sends debounced clicks to onClicked, and unbind reverses both steps.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

public class JobsSelectView_ViewBinding implements Unbinder {
  private JobsSelectView target;

  private View kvSelectGradeView;

  @UiThread
  public JobsSelectView_ViewBinding(JobsSelectView target) {
    this(target, target);
  }

  @UiThread
  public JobsSelectView_ViewBinding(final JobsSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain kv_select_grade.
    view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
    target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
    kvSelectGradeView = view;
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
    JobsSelectView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_grade = null;

    kvSelectGradeView.setOnClickListener(null);
    kvSelectGradeView = null;
  }
}
