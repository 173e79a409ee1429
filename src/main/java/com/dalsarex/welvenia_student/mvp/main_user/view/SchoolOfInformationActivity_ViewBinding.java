/*
 * Binds SchoolOfInformationActivity's view pager and tab layout to their views, and clears both
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. The two-argument form looks under any root it is given. Each lookup
 * throws if the view is missing or has another type.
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

public class SchoolOfInformationActivity_ViewBinding implements Unbinder {
  private SchoolOfInformationActivity target;

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOfInformationActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
