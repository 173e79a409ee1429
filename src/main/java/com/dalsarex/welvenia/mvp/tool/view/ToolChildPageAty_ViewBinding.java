/*
 * Connects ToolChildPageAty's mViewpager field to the view with id viewpager. By default it
 * searches the window's decor view, or else a given root view. unbind clears the field again and
 * works only once.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class ToolChildPageAty_ViewBinding implements Unbinder {
  private ToolChildPageAty target;

  @UiThread
  public ToolChildPageAty_ViewBinding(ToolChildPageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolChildPageAty_ViewBinding(ToolChildPageAty target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolChildPageAty target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
  }
}
