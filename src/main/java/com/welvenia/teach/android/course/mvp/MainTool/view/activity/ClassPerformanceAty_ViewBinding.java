/*
 * Binds ClassPerformanceAty's views. The constructor looks up iv_back, view_pager and tablayout in
 * the source view and assigns them to the activity's fields, and fails if any is missing or of the
 * wrong type. unbind sets those fields back to null.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.course.R;

public class ClassPerformanceAty_ViewBinding implements Unbinder {
  private ClassPerformanceAty target;

  @UiThread
  public ClassPerformanceAty_ViewBinding(ClassPerformanceAty target) {
    // With no explicit source, the views are looked up under the activity's window decor view, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPerformanceAty_ViewBinding(ClassPerformanceAty target, View source) {
    this.target = target;

    target.mback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mback'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPerformanceAty target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
