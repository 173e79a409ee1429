/*
 * Looks up the six views that WorkClockMainAty marks with BindView, stores them in its fields, and
 * sets them back to null on unbind. Lookup runs against the given view tree, so binding only works
 * after the activity's layout has been set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkClockMainAty_ViewBinding implements Unbinder {
  private WorkClockMainAty target;

  @UiThread
  public WorkClockMainAty_ViewBinding(WorkClockMainAty target) {
    // With no root given, it searches the activity's decor view, which contains the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkClockMainAty_ViewBinding(WorkClockMainAty target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rbPunch = Utils.findRequiredViewAsType(source, R.id.rb_punch, "field 'rbPunch'", RadioButton.class);
    target.rbStatistics = Utils.findRequiredViewAsType(source, R.id.rb_statistics, "field 'rbStatistics'", RadioButton.class);
    target.rbSetting = Utils.findRequiredViewAsType(source, R.id.rb_setting, "field 'rbSetting'", RadioButton.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkClockMainAty target = this.target;
    // Unbinding a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbind.
    target.viewpager = null;
    target.rbPunch = null;
    target.rbStatistics = null;
    target.rbSetting = null;
    target.llBottom = null;
    target.radioGroup = null;
  }
}
