/*
 * Finds the fragment's three LinearLayout fields in the given root view by id and assigns them,
 * failing at once with the field name if a view is missing or has the wrong type. unbind sets
 * those fields and the stored target to null; calling it a second time throws
 * IllegalStateException, so each binding is released only once.
 */
package com.welvenia.basic.popwindows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class MultipleTimeSwitchFrag_ViewBinding implements Unbinder {
  private MultipleTimeSwitchFrag target;

  @UiThread
  public MultipleTimeSwitchFrag_ViewBinding(MultipleTimeSwitchFrag target, View source) {
    this.target = target;

    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", LinearLayout.class);
    target.timepicker2 = Utils.findRequiredViewAsType(source, R.id.timepicker2, "field 'timepicker2'", LinearLayout.class);
    target.otherPicker = Utils.findRequiredViewAsType(source, R.id.other_picker, "field 'otherPicker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleTimeSwitchFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timepicker = null;
    target.timepicker2 = null;
    target.otherPicker = null;
  }
}
