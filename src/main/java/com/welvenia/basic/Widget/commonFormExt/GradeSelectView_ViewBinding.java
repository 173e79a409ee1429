/*
 * Binds a GradeSelectView to its layout: the kv_select_grade row is looked up under the root,
 * stored in the target's field, and its clicks call the target's onClicked(); unbind() clears
 * both.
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

public class GradeSelectView_ViewBinding implements Unbinder {
  private GradeSelectView target;

  private View kvSelectGradeView;

  /**
   * Uses the target view itself as the root for the lookup.
   */
  @UiThread
  public GradeSelectView_ViewBinding(GradeSelectView target) {
    this(target, target);
  }

  @UiThread
  public GradeSelectView_ViewBinding(final GradeSelectView target, View source) {
    this.target = target;

    View view;
    // Throws if the row is missing or is not a KeyValueView.
    view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
    target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
    kvSelectGradeView = view;
    // Rapid repeat taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeSelectView target = this.target;
    // Guards against unbinding twice; the target reference is cleared before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_grade = null;

    // Removing the listener releases the reference the click handler keeps on the target.
    kvSelectGradeView.setOnClickListener(null);
    kvSelectGradeView = null;
  }
}
