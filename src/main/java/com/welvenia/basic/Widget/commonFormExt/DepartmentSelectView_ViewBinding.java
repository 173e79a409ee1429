/*
 * ButterKnife binding for DepartmentSelectView: the constructor looks up the required
 * kv_select_grade view in the source tree, casts it to KeyValueView, stores it on the target and
 * attaches a debouncing click listener that calls onClicked.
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

public class DepartmentSelectView_ViewBinding implements Unbinder {
  private DepartmentSelectView target;

  private View kvSelectGradeView;

  @UiThread
  public DepartmentSelectView_ViewBinding(DepartmentSelectView target) {
    this(target, target);
  }

  @UiThread
  public DepartmentSelectView_ViewBinding(final DepartmentSelectView target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id; the message names both the field and the click method.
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
    DepartmentSelectView target = this.target;
    // A second unbind is rejected; unbinding clears the field and removes the click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_grade = null;

    kvSelectGradeView.setOnClickListener(null);
    kvSelectGradeView = null;
  }
}
