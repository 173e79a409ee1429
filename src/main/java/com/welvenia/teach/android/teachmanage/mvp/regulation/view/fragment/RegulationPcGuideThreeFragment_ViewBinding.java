/*
 * Binds the eight views of RegulationPcGuideThreeFragment into its fields: pager, radio group,
 * four dots, title and tip. It clears them again on unbind. Each lookup checks both presence and
 * type, so a layout missing one of these ids, or holding a different view class, fails in the
 * constructor rather than later in initView.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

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

public class RegulationPcGuideThreeFragment_ViewBinding implements Unbinder {
  private RegulationPcGuideThreeFragment target;

  @UiThread
  public RegulationPcGuideThreeFragment_ViewBinding(RegulationPcGuideThreeFragment target,
      View source) {
    this.target = target;

    // The description string only labels the field in the exception raised for a missing or
    // mistyped view.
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
    RegulationPcGuideThreeFragment target = this.target;
    // After the first call target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any later use of the fragment's view fields meets null.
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
