/*
 * Links three views of AdministrationHistoryAty to its fields by id. Called with only the
 * activity, it searches under the window's decor view. findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind clears those fields and drops the activity, so a second
 * unbind call throws.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class AdministrationHistoryAty_ViewBinding implements Unbinder {
  private AdministrationHistoryAty target;

  @UiThread
  public AdministrationHistoryAty_ViewBinding(AdministrationHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrationHistoryAty_ViewBinding(AdministrationHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrationHistoryAty target = this.target;
    // The target being null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.ivRight = null;
  }
}
