/*
 * Looks up the tab layout, view pager and right-hand header icon of PersonnelHistoryAty by id and
 * stores them in its fields. findRequiredViewAsType puts the field name into the error it raises
 * when a view is missing or has the wrong type. The one-argument constructor searches the window's
 * decor view. unbind nulls the fields again.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class PersonnelHistoryAty_ViewBinding implements Unbinder {
  private PersonnelHistoryAty target;

  @UiThread
  public PersonnelHistoryAty_ViewBinding(PersonnelHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelHistoryAty_ViewBinding(PersonnelHistoryAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelHistoryAty target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.ivRight = null;
  }
}
