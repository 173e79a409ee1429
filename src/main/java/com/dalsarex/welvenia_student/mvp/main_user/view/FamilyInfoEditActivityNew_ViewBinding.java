/*
 * Binds the activity's pager and tab layout fields for ButterKnife. Both are looked up by id in
 * the activity's decor view or in a given root view, and unbind sets them back to null.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia_student.R;

public class FamilyInfoEditActivityNew_ViewBinding implements Unbinder {
  private FamilyInfoEditActivityNew target;

  @UiThread
  public FamilyInfoEditActivityNew_ViewBinding(FamilyInfoEditActivityNew target) {
    // With only the activity given, the window decor view serves as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivityNew_ViewBinding(FamilyInfoEditActivityNew target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type throws with the field name in the
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoEditActivityNew target = this.target;
    // target is cleared before the fields, so unbinding a second time throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
