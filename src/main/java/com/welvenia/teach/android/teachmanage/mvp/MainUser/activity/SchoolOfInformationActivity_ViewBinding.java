/*
 * Binds SchoolOfInformationActivity's pager and tab-layout fields to views found by id and clears
 * them in unbind. The lookup happens in the constructor, so the content view must be set first.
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

public class SchoolOfInformationActivity_ViewBinding implements Unbinder {
  private SchoolOfInformationActivity target;

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target,
      View source) {
    this.target = target;

    // Throws if either view is missing or has another type, so a layout without these ids fails at
    // bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOfInformationActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
