/*
 * Sets and later clears the linearLayout field of an ExamineFragment_2, which ButterKnife.bind in
 * its initView reaches.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExamineFragment_2_ViewBinding implements Unbinder {
  private ExamineFragment_2 target;

  @UiThread
  public ExamineFragment_2_ViewBinding(ExamineFragment_2 target, View source) {
    this.target = target;

    // The lookup fails with an exception when liners12 is absent from source or has another view
    // type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liners12, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineFragment_2 target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
