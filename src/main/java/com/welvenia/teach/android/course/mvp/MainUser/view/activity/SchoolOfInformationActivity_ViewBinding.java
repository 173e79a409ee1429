/*
 * Looks up the view pager and tab layout of a SchoolOfInformationActivity under a given root view,
 * stores them in the activity's fields, and nulls them again on unbind; the single-argument
 * constructor uses the activity window's decor view as that root.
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

public class SchoolOfInformationActivity_ViewBinding implements Unbinder {
  private SchoolOfInformationActivity target;

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolOfInformationActivity_ViewBinding(SchoolOfInformationActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOfInformationActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
