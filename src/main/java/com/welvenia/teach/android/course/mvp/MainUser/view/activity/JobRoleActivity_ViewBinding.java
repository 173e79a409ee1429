/*
 * Connects a JobRoleActivity's mViewPager and tabLayout fields to the views with ids view_pager
 * and tablayout, searching the window decor view when no source view is given. unbind nulls both
 * fields again.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.course.R;

public class JobRoleActivity_ViewBinding implements Unbinder {
  private JobRoleActivity target;

  @UiThread
  public JobRoleActivity_ViewBinding(JobRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRoleActivity_ViewBinding(JobRoleActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRoleActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call sees null and throws rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
