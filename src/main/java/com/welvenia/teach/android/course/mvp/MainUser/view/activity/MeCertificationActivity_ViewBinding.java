/*
 * Connects a MeCertificationActivity's back image, view pager and tab layout to their views, and
 * routes back-image clicks to onViewClicked. The back view is also stored in ivBackView so unbind
 * can remove its click listener after nulling the activity's fields. unbind runs once; a second
 * call throws.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.course.R;

public class MeCertificationActivity_ViewBinding implements Unbinder {
  private MeCertificationActivity target;

  /**
   * Held only so unbind can detach the click listener from this same view.
   */
  private View ivBackView;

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
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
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

    // Removing the listener drops the anonymous callback, which holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
