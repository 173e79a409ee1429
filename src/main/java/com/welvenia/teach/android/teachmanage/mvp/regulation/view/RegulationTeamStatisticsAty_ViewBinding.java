/*
 * Butter Knife binding for RegulationTeamStatisticsAty: the constructor finds the required
 * rvDateSection RecyclerView under the given root view and stores it on the activity, and unbind
 * clears it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationTeamStatisticsAty_ViewBinding implements Unbinder {
  private RegulationTeamStatisticsAty target;

  @UiThread
  public RegulationTeamStatisticsAty_ViewBinding(RegulationTeamStatisticsAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationTeamStatisticsAty_ViewBinding(RegulationTeamStatisticsAty target, View source) {
    this.target = target;

    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationTeamStatisticsAty target = this.target;
    // Target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;
  }
}
