/*
 * Binds the six view fields of PolicyPcGuideFourFragment from an inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type,
 * failing if a view is missing or has another type. unbind nulls every field and may be called
 * only once.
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

public class PolicyPcGuideFourFragment_ViewBinding implements Unbinder {
  private PolicyPcGuideFourFragment target;

  /**
   * Must run on the UI thread after inflation; source is the root whose descendants carry the ids.
   * Fields are assigned directly, so they cannot be private in the fragment.
   */
  @UiThread
  public PolicyPcGuideFourFragment_ViewBinding(PolicyPcGuideFourFragment target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbPoint1 = Utils.findRequiredViewAsType(source, R.id.rbPoint1, "field 'rbPoint1'", RadioButton.class);
    target.rbPoint2 = Utils.findRequiredViewAsType(source, R.id.rbPoint2, "field 'rbPoint2'", RadioButton.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPcGuideFourFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment object lives on.
    target.mViewpager = null;
    target.rg = null;
    target.rbPoint1 = null;
    target.rbPoint2 = null;
    target.tvTopTitle = null;
    target.tvTips = null;
  }
}
