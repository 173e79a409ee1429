/*
 * ButterKnife binding that finds the pager and tab views under a root view and writes them into
 * the activity's package-visible fields; unbind clears them again.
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

public class UserCertificationActivity_ViewBinding implements Unbinder {
  private UserCertificationActivity target;

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    // Uses the window's decor view as the lookup root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCertificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
