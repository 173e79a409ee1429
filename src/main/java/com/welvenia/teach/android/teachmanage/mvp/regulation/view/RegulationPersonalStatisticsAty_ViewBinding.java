/*
 * Connects the statistics screen's photo, name, department line and tab list fields to views in a
 * layout, and clears them in unbind. Each lookup requires the id to exist with the stated view
 * type. unbind may be called once: it nulls the target before clearing the fields, so a repeated
 * call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class RegulationPersonalStatisticsAty_ViewBinding implements Unbinder {
  private RegulationPersonalStatisticsAty target;

  @UiThread
  public RegulationPersonalStatisticsAty_ViewBinding(RegulationPersonalStatisticsAty target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationPersonalStatisticsAty_ViewBinding(RegulationPersonalStatisticsAty target,
      View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", RImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPersonalStatisticsAty target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvPname = null;
    target.rvDateSection = null;
  }
}
