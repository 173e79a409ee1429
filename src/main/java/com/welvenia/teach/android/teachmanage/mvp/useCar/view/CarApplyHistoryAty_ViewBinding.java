/*
 * Connects the three layout views to the fields of CarApplyHistoryAty and clears them again on
 * unbind. The constructor looks up each required view by id and type, and unbind nulls them, so
 * the activity must not touch those fields after unbinding.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CarApplyHistoryAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which is how a second unbind is detected.
   */
  private CarApplyHistoryAty target;

  @UiThread
  public CarApplyHistoryAty_ViewBinding(CarApplyHistoryAty target) {
    // With no source view given, lookups start from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarApplyHistoryAty_ViewBinding(CarApplyHistoryAty target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of the wrong type; the
    // quoted field name appears in that error.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarApplyHistoryAty target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.linContent = null;
    target.viewpager = null;
  }
}
