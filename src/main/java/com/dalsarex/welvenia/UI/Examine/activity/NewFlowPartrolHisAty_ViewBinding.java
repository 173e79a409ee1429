/*
 * Fills NewFlowPartrolHisAty's tab layout and pager fields by looking up their ids in a root view,
 * and clears both fields on unbind; a second unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class NewFlowPartrolHisAty_ViewBinding implements Unbinder {
  private NewFlowPartrolHisAty target;

  @UiThread
  public NewFlowPartrolHisAty_ViewBinding(NewFlowPartrolHisAty target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFlowPartrolHisAty_ViewBinding(NewFlowPartrolHisAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and its
    // message names the field.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFlowPartrolHisAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.mViewPager = null;
  }
}
