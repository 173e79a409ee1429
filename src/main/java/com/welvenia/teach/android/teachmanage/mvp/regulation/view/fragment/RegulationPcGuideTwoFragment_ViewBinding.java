/*
 * Binds RegulationPcGuideTwoFragment's six views into its fields: heading, pager, radio group, two
 * dots and tip. It nulls them on unbind. Each lookup fails at once on a missing id or a wrong view
 * class.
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

public class RegulationPcGuideTwoFragment_ViewBinding implements Unbinder {
  private RegulationPcGuideTwoFragment target;

  @UiThread
  public RegulationPcGuideTwoFragment_ViewBinding(RegulationPcGuideTwoFragment target,
      View source) {
    this.target = target;

    target.tvTitleWork = Utils.findRequiredViewAsType(source, R.id.tvTitleWork, "field 'tvTitleWork'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbPoint1 = Utils.findRequiredViewAsType(source, R.id.rbPoint1, "field 'rbPoint1'", RadioButton.class);
    target.rbPoint2 = Utils.findRequiredViewAsType(source, R.id.rbPoint2, "field 'rbPoint2'", RadioButton.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPcGuideTwoFragment target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A newly bound view needs a line in both
    // places.
    target.tvTitleWork = null;
    target.mViewpager = null;
    target.rg = null;
    target.rbPoint1 = null;
    target.rbPoint2 = null;
    target.tvTips = null;
  }
}
