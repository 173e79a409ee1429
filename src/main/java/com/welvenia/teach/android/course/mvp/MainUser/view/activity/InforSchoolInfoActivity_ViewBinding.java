/*
 * Connects an InforSchoolInfoActivity's mViewPager and tabLayout fields to the views with ids
 * view_pager and tablayout, and clears them again on unbind. The one-argument constructor searches
 * the activity's window decor view. unbind may run only once, since a second call finds target
 * null and throws IllegalStateException.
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

public class InforSchoolInfoActivity_ViewBinding implements Unbinder {
  private InforSchoolInfoActivity target;

  @UiThread
  public InforSchoolInfoActivity_ViewBinding(InforSchoolInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforSchoolInfoActivity_ViewBinding(InforSchoolInfoActivity target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, this throws with the quoted field name in
    // the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforSchoolInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
