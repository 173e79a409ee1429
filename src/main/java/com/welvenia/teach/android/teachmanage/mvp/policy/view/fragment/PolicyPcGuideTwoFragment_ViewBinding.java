/*
 * Binds the six view fields of PolicyPcGuideTwoFragment by id when constructed and sets them to
 * null on unbind. Each lookup fails if its id is missing from the layout or the view's type
 * differs from the field's. unbind may run only once; a second call throws.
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

public class PolicyPcGuideTwoFragment_ViewBinding implements Unbinder {
  private PolicyPcGuideTwoFragment target;

  /**
   * Runs on the UI thread; the order of the lookups does not matter, since each field is found on
   * its own under source.
   */
  @UiThread
  public PolicyPcGuideTwoFragment_ViewBinding(PolicyPcGuideTwoFragment target, View source) {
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
    PolicyPcGuideTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first arms the guard for any later unbind call.
    this.target = null;

    // Releasing the views lets the destroyed hierarchy be freed while the fragment instance
    // remains.
    target.tvTitleWork = null;
    target.mViewpager = null;
    target.rg = null;
    target.rbPoint1 = null;
    target.rbPoint2 = null;
    target.tvTips = null;
  }
}
