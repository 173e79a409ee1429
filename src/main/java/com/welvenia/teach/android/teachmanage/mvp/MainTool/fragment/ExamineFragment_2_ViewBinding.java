/*
 * Connects ExamineFragment_2's linearLayout field to the liners12 view found under a given root
 * view, and clears it again on unbind. The constructor is marked to run on the UI thread. unbind
 * works once, and a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ExamineFragment_2_ViewBinding implements Unbinder {
  private ExamineFragment_2 target;

  @UiThread
  public ExamineFragment_2_ViewBinding(ExamineFragment_2 target, View source) {
    this.target = target;

    // This throws if liners12 is missing from the root view or is not a LinearLayout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liners12, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineFragment_2 target = this.target;
    // The target is nulled before the field is cleared, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
