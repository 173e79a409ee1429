package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia_student.R;

public class TeacherFamilyActivity_ViewBinding implements Unbinder {
  private TeacherFamilyActivity target;

  /**
   * Searches the activity window's decor view for the bound ids.
   */
  @UiThread
  public TeacherFamilyActivity_ViewBinding(TeacherFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills TeacherFamilyActivity's mViewPager and tabLayout fields from the layout, casting each
   * view to the field's type and nulling them on unbind.
   */
  @UiThread
  public TeacherFamilyActivity_ViewBinding(TeacherFamilyActivity target, View source) {
    this.target = target;

    // Throws if either id is missing under source or has the wrong class. The strings name the
    // fields in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFamilyActivity target = this.target;
    // unbind may run once only: the first call clears target, so a repeat fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
