/*
 * Connects seven view fields of ClassSequenceAty to views found by id and type, and releases them
 * again. The one-argument constructor searches from the window's decor view. No click listeners
 * are set here, because the activity wires its buttons in initTitleBar. unbind clears the target
 * and nulls each field; a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ClassSequenceAty_ViewBinding implements Unbinder {
  private ClassSequenceAty target;

  @UiThread
  public ClassSequenceAty_ViewBinding(ClassSequenceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSequenceAty_ViewBinding(ClassSequenceAty target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the error message
    // names the field.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rbOne, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rbTwo, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_headForm_back, "field 'ivBack'", ImageView.class);
    target.ivQuest = Utils.findRequiredViewAsType(source, R.id.ivQuest, "field 'ivQuest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSequenceAty target = this.target;
    // The target is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.ivHistory = null;
    target.ivBack = null;
    target.ivQuest = null;
  }
}
