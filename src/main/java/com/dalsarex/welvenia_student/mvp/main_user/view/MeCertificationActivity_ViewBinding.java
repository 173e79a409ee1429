/*
 * Links MeCertificationActivity's back button, pager and tab layout to views found by ID,
 * searching the window's decor view unless another root is given. The back button view is kept in
 * its own field so that unbind can remove its click listener. unbind then clears every field, and
 * a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia_student.R;

public class MeCertificationActivity_ViewBinding implements Unbinder {
  private MeCertificationActivity target;

  private View view2131494807;

  @UiThread
  public MeCertificationActivity_ViewBinding(MeCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCertificationActivity_ViewBinding(final MeCertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    // Stored so that unbind can reach this same view and remove its listener after the target's
    // field has been cleared.
    view2131494807 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.tabLayout = null;

    // Removing the listener drops its reference to the target activity, which the anonymous
    // listener holds.
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
