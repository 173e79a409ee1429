/*
 * Binds the activity's ViewPager and tab layout from its layout by id and clears both fields on
 * unbind.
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

public class UserCertificationActivity_ViewBinding implements Unbinder {
  private UserCertificationActivity target;

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    // With no view given, the lookup runs against the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw, naming the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCertificationActivity target = this.target;
    // Unbinding twice throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
