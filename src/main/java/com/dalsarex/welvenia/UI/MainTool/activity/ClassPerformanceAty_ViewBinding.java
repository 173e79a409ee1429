/*
 * Finds ClassPerformanceAty's back button, view pager and tab layout under a root view and stores
 * them in the activity's fields. unbind clears those fields and can be called only once. Each
 * lookup throws an exception naming the field if its id is missing or the view there is of the
 * wrong type.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

public class ClassPerformanceAty_ViewBinding implements Unbinder {
  private ClassPerformanceAty target;

  @UiThread
  public ClassPerformanceAty_ViewBinding(ClassPerformanceAty target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw from the check above.
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
