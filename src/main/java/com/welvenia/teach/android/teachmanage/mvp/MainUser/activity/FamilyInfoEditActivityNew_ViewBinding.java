/*
 * Looks up the view pager and tab layout of a FamilyInfoEditActivityNew inside a source view and
 * stores them in the activity's fields. unbind later nulls both fields and the stored target.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class FamilyInfoEditActivityNew_ViewBinding implements Unbinder {
  private FamilyInfoEditActivityNew target;

  @UiThread
  public FamilyInfoEditActivityNew_ViewBinding(FamilyInfoEditActivityNew target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivityNew_ViewBinding(FamilyInfoEditActivityNew target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoEditActivityNew target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
