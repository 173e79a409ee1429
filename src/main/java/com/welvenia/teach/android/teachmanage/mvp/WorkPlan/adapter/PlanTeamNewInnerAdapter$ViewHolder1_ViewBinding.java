/*
 * Fills each view field of a PlanTeamNewInnerAdapter.ViewHolder1 with the child of a row view that
 * has the matching id, and clears those fields again on unbind. ButterKnife.bind, called in the
 * holder's constructor, finds this class by its name and runs the constructor; unbind may then run
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class PlanTeamNewInnerAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PlanTeamNewInnerAdapter.ViewHolder1 target;

  @UiThread
  public PlanTeamNewInnerAdapter$ViewHolder1_ViewBinding(PlanTeamNewInnerAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the stated type, so every id here must exist in
    // teach_item_plan_inner_team_new_list_1, the layout the adapter inflates for this holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tpItem = Utils.findRequiredViewAsType(source, R.id.tp_item, "field 'tpItem'", TextProgressBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamNewInnerAdapter.ViewHolder1 target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvDynamic = null;
    target.tvDynamicNum = null;
    target.tpItem = null;
    target.rootView = null;
    target.rl_bottom = null;
    target.tvBottom = null;
    target.llTop = null;
  }
}
