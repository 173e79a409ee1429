/*
 * Connects PerformaceFragment's two radio buttons, the radio group and the child fragment
 * container to their ids within a given view tree. unbind clears them. Those fields must be bound
 * before initView uses them, and a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PerformaceFragment_ViewBinding implements Unbinder {
  private PerformaceFragment target;

  /**
   * Only an explicit source view is accepted here. No constructor looks up views from a window.
   */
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
    // The null check turns a repeated unbind into an IllegalStateException, rather than silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mFragmentContainer = null;
  }
}
