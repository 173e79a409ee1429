/*
 * Looks up the five views of RegulationPcGuideFourFragment by id and type, writes them into its
 * fields, and clears them again on unbind. Construction runs on the UI thread and fails at once if
 * any id is missing or holds another view class.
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

public class RegulationPcGuideFourFragment_ViewBinding implements Unbinder {
  private RegulationPcGuideFourFragment target;

  @UiThread
  public RegulationPcGuideFourFragment_ViewBinding(RegulationPcGuideFourFragment target,
      View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbPoint1 = Utils.findRequiredViewAsType(source, R.id.rbPoint1, "field 'rbPoint1'", RadioButton.class);
    target.rbPoint2 = Utils.findRequiredViewAsType(source, R.id.rbPoint2, "field 'rbPoint2'", RadioButton.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPcGuideFourFragment target = this.target;
    // Nulling this.target first makes a repeated unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment release views from a layout that is being
    // discarded.
    target.mViewpager = null;
    target.rg = null;
    target.rbPoint1 = null;
    target.rbPoint2 = null;
    target.tvTips = null;
  }
}
