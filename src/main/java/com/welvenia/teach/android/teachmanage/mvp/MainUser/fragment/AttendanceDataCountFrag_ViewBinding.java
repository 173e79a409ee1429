/*
 * Binds the ViewPager and XTabLayout of AttendanceDataCountFrag by id and clears them on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceDataCountFrag_ViewBinding implements Unbinder {
  private AttendanceDataCountFrag target;

  @UiThread
  public AttendanceDataCountFrag_ViewBinding(AttendanceDataCountFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from source or the view found has
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceDataCountFrag target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
