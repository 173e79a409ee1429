/*
 * Binds the tab strip and view pager of a ClassInspectionsFragment to their views by id, and
 * clears them again on unbind.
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

public class ClassInspectionsFragment_ViewBinding implements Unbinder {
  private ClassInspectionsFragment target;

  @UiThread
  public ClassInspectionsFragment_ViewBinding(ClassInspectionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassInspectionsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.mViewPager = null;
  }
}
