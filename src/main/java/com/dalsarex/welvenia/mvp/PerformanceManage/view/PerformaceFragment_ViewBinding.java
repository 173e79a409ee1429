/*
 * Connects the two radio buttons, the radio group and the container of PerformaceFragment to views
 * found by id in the given source view, and clears them on unbind. There is only the constructor
 * that takes an explicit source view, with no window lookup.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PerformaceFragment_ViewBinding implements Unbinder {
  private PerformaceFragment target;

  @UiThread
  public PerformaceFragment_ViewBinding(PerformaceFragment target, View source) {
    this.target = target;

    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformaceFragment target = this.target;
    // A second unbind throws because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mFragmentContainer = null;
  }
}
