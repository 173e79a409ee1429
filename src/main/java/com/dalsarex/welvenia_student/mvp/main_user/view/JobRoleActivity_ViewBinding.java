/*
 * Links JobRoleActivity's pager and tab layout fields to views found by ID, searching the window's
 * decor view unless another root is given. unbind clears both fields and detaches the target, so a
 * second call throws IllegalStateException.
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

public class JobRoleActivity_ViewBinding implements Unbinder {
  private JobRoleActivity target;

  @UiThread
  public JobRoleActivity_ViewBinding(JobRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRoleActivity_ViewBinding(JobRoleActivity target, View source) {
    this.target = target;

    // Both views are required: a missing ID or a view of another type makes the bind fail.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
