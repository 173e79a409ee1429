/*
 * Binds the four annotated view fields of RegulationSearchUserAty to views found by id under a
 * root view, and nulls them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationSearchUserAty_ViewBinding implements Unbinder {
  private RegulationSearchUserAty target;

  @UiThread
  public RegulationSearchUserAty_ViewBinding(RegulationSearchUserAty target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationSearchUserAty_ViewBinding(RegulationSearchUserAty target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, raises an exception naming
    // the field.
    target.mRvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'mRvLevel'", RecyclerView.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXTabLayout'", XTabLayout.class);
    target.mVpUser = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'mVpUser'", ViewPager.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationSearchUserAty target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLevel = null;
    target.mXTabLayout = null;
    target.mVpUser = null;
    target.mRlSearch = null;
  }
}
