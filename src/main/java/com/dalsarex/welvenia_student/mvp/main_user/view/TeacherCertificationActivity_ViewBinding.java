/*
 * ButterKnife-style binder that fills TeacherCertificationActivity's mViewPager and tabLayout
 * fields from the layout and nulls them on unbind. The one-argument constructor searches the
 * activity window's decor view.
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

public class TeacherCertificationActivity_ViewBinding implements Unbinder {
  private TeacherCertificationActivity target;

  @UiThread
  public TeacherCertificationActivity_ViewBinding(TeacherCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCertificationActivity_ViewBinding(TeacherCertificationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The string names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCertificationActivity target = this.target;
    // A second unbind call throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
