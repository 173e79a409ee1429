/*
 * Binds the two views of DormitoryInspectionsFragment by id into its fields and clears them again
 * on unbind.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class DormitoryInspectionsFragment_ViewBinding implements Unbinder {
  private DormitoryInspectionsFragment target;

  @UiThread
  public DormitoryInspectionsFragment_ViewBinding(DormitoryInspectionsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is absent or holds another view type.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryInspectionsFragment target = this.target;
    // Unbinding twice throws. Nulling the target first drops this binding's reference to the
    // fragment before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.mViewPager = null;
  }
}
