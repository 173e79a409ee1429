/*
 * Does for PlanTeamNewInnerAdapter.ViewHolder2 what the ViewHolder1 binding does for its holder:
 * the constructor sets each field to the child view with the matching id under source, and unbind
 * nulls them all. It is reached through ButterKnife.bind in the holder's constructor, which looks
 * this class up by name.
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

import com.welvenia.teach.android.teachmanage.R;

public class PlanTeamNewInnerAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PlanTeamNewInnerAdapter.ViewHolder2 target;

  @UiThread
  public PlanTeamNewInnerAdapter$ViewHolder2_ViewBinding(PlanTeamNewInnerAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type in
    // teach_item_plan_inner_team_new_list_2 throws IllegalStateException while the row is first
    // inflated, before getView can fill any text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tvLeftProgress = Utils.findRequiredViewAsType(source, R.id.tv_left_progress, "field 'tvLeftProgress'", TextView.class);
    target.tvRightQuality = Utils.findRequiredViewAsType(source, R.id.tv_right_quality, "field 'tvRightQuality'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamNewInnerAdapter.ViewHolder2 target = this.target;
    // Guards against a double unbind, which would otherwise null fields that no longer belong to
    // this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvDynamic = null;
    target.tvDynamicNum = null;
    target.tvLeftProgress = null;
    target.tvRightQuality = null;
    target.rlBottom = null;
    target.rootView = null;
    target.tvBottom = null;
    target.tvTitle1 = null;
    target.llTop = null;
  }
}
