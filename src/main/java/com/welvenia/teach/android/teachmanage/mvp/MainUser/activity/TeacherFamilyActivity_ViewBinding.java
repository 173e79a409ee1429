/*
 * Looks up the pager and the tab strip in the activity's view tree and stores them into the
 * activity's fields, and unbind() clears them again. A required view that is missing or of the
 * wrong type makes the lookup fail at construction time rather than leaving a null field.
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

public class TeacherFamilyActivity_ViewBinding implements Unbinder {
  private TeacherFamilyActivity target;

  @UiThread
  public TeacherFamilyActivity_ViewBinding(TeacherFamilyActivity target) {
    // Uses the window's decor view as the search root, so both ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFamilyActivity_ViewBinding(TeacherFamilyActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFamilyActivity target = this.target;
    // Nulling the target first makes a second unbind() throw here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
