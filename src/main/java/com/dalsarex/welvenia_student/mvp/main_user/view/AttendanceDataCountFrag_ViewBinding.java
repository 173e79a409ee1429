/*
 * Binds the ViewPager and XTabLayout of AttendanceDataCountFrag from a root view, and clears both
 * fields on unbind.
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

public class AttendanceDataCountFrag_ViewBinding implements Unbinder {
  private AttendanceDataCountFrag target;

  @UiThread
  public AttendanceDataCountFrag_ViewBinding(AttendanceDataCountFrag target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceDataCountFrag target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
