/*
 * Binds the tab layout, the pager and the two image views of TabToolMenusAty, and routes clicks on
 * both images to its onViewClicked, which tells them apart by view id. The clicked views are kept
 * in fields so unbind can remove their listeners. Unbind works once and throws
 * IllegalStateException if called again.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;

public class TabToolMenusAty_ViewBinding implements Unbinder {
  private TabToolMenusAty target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View commonlyUsedFunctionView;

  private View backView;

  @UiThread
  public TabToolMenusAty_ViewBinding(TabToolMenusAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabToolMenusAty_ViewBinding(final TabToolMenusAty target, View source) {
    this.target = target;

    target.mXTab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mXTab'", XTabLayout.class);
    target.mVpMenus = Utils.findRequiredViewAsType(source, R.id.vp_menus, "field 'mVpMenus'", ViewPager.class);
    View view;
    // The view is looked up first and cast separately because the same reference also gets a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.iv_commonly_used_function, "field 'mIvCommonlyUsedFunction' and method 'onViewClicked'");
    target.mIvCommonlyUsedFunction = Utils.castView(view, R.id.iv_commonly_used_function, "field 'mIvCommonlyUsedFunction'", ImageView.class);
    commonlyUsedFunctionView = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabToolMenusAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXTab = null;
    target.mVpMenus = null;
    target.mIvCommonlyUsedFunction = null;
    target.mIvBack = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    commonlyUsedFunctionView.setOnClickListener(null);
    commonlyUsedFunctionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
