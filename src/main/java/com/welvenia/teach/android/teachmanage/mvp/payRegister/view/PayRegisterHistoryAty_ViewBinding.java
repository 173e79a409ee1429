/*
 * Butter Knife binding that assigns a PayRegisterHistoryAty's tab layout and view pager from its
 * window and nulls them on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PayRegisterHistoryAty_ViewBinding implements Unbinder {
  private PayRegisterHistoryAty target;

  @UiThread
  public PayRegisterHistoryAty_ViewBinding(PayRegisterHistoryAty target) {
    // The one-argument form binds against the window's decor view, so it must run after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRegisterHistoryAty_ViewBinding(PayRegisterHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRegisterHistoryAty target = this.target;
    // target is nulled below, so a second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
