/*
 * Binds the activity's four view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. findRequiredViewAsType throws if a view is missing or has the wrong type, so the
 * layout must contain all four ids.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class PolicyPersonalStatisticsAty_ViewBinding implements Unbinder {
  private PolicyPersonalStatisticsAty target;

  @UiThread
  public PolicyPersonalStatisticsAty_ViewBinding(PolicyPersonalStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyPersonalStatisticsAty_ViewBinding(PolicyPersonalStatisticsAty target, View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", RImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPersonalStatisticsAty target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvPname = null;
    target.rvDateSection = null;
  }
}
