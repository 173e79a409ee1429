/*
 * Binds ExperienceActivity's pager and tab fields by id. The one-argument constructor uses the
 * window's decor view as the search root. unbind nulls both fields and throws if called again.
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

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target, View source) {
    this.target = target;

    // Throws if view_pager is missing or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
