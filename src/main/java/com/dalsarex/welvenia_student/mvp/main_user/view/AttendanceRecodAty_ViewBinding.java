/*
 * Binds the pager, tab layout and time-selection icon of AttendanceRecodAty, from either the
 * activity's window or a given root view, and clears them on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia_student.R;

public class AttendanceRecodAty_ViewBinding implements Unbinder {
  private AttendanceRecodAty target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public AttendanceRecodAty_ViewBinding(AttendanceRecodAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRecodAty_ViewBinding(AttendanceRecodAty target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    target.imgSelTime = Utils.findRequiredViewAsType(source, R.id.imgSelTime, "field 'imgSelTime'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecodAty target = this.target;
    // Clearing the target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.imgSelTime = null;
  }
}
