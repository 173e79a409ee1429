/*
 * Binds the eight view fields of PolicyPcGuideThreeFragment, including all four radio dots, by id
 * when constructed and nulls them on unbind. Each lookup casts to the field's type and fails if
 * the id is absent or the view has another type, so the layout must contain every listed id.
 * unbind works once; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyPcGuideThreeFragment_ViewBinding implements Unbinder {
  private PolicyPcGuideThreeFragment target;

  /**
   * Runs on the UI thread with the inflated root as source; fields are assigned directly, so they
   * must stay non-private in the fragment.
   */
  @UiThread
  public PolicyPcGuideThreeFragment_ViewBinding(PolicyPcGuideThreeFragment target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbPoint1 = Utils.findRequiredViewAsType(source, R.id.rbPoint1, "field 'rbPoint1'", RadioButton.class);
    target.rbPoint2 = Utils.findRequiredViewAsType(source, R.id.rbPoint2, "field 'rbPoint2'", RadioButton.class);
    target.rbPoint3 = Utils.findRequiredViewAsType(source, R.id.rbPoint3, "field 'rbPoint3'", RadioButton.class);
    target.rbPoint4 = Utils.findRequiredViewAsType(source, R.id.rbPoint4, "field 'rbPoint4'", RadioButton.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPcGuideThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the guard instead of
    // nulling the fields twice.
    this.target = null;

    // Nulling each view lets the old hierarchy be collected while the fragment object persists.
    target.mViewpager = null;
    target.rg = null;
    target.rbPoint1 = null;
    target.rbPoint2 = null;
    target.rbPoint3 = null;
    target.rbPoint4 = null;
    target.tvTopTitle = null;
    target.tvTips = null;
  }
}
