/*
 * Binds the view fields of PlanTeamNewInnerAdapter.ViewHolder3 to the children of a row view by
 * id, and clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name and calls the constructor. The holder covers a self and an other evaluation block, so it
 * has the most fields of the three bindings.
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

public class PlanTeamNewInnerAdapter$ViewHolder3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private PlanTeamNewInnerAdapter.ViewHolder3 target;

  @UiThread
  public PlanTeamNewInnerAdapter$ViewHolder3_ViewBinding(PlanTeamNewInnerAdapter.ViewHolder3 target, View source) {
    this.target = target;

    // A missing id or a wrong view type in teach_item_plan_inner_team_new_list_3 throws
    // IllegalStateException here. This includes the second progress row and tv_bottom_tip, even
    // though getView hides them for some rows.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tvLeftProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_left_progress_1, "field 'tvLeftProgress1'", TextView.class);
    target.tvRightQuality1 = Utils.findRequiredViewAsType(source, R.id.tv_right_quality_1, "field 'tvRightQuality1'", TextView.class);
    target.tvLeftProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_left_progress_2, "field 'tvLeftProgress2'", TextView.class);
    target.tvRightQuality2 = Utils.findRequiredViewAsType(source, R.id.tv_right_quality_2, "field 'tvRightQuality2'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    // The field name tvTitleTip1 does not follow its id, which is tv_title_tip with no _1, so
    // renaming that id in the layout means changing this lookup and the @BindView in ViewHolder3.
    target.tvTitleTip1 = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tvTitleTip1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvTitleTip2 = Utils.findRequiredViewAsType(source, R.id.tv_title_tip_2, "field 'tvTitleTip2'", TextView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    target.llProgress2 = Utils.findRequiredViewAsType(source, R.id.ll_progress_2, "field 'llProgress2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamNewInnerAdapter.ViewHolder3 target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvDynamic = null;
    target.tvDynamicNum = null;
    target.tvLeftProgress1 = null;
    target.tvRightQuality1 = null;
    target.tvLeftProgress2 = null;
    target.tvRightQuality2 = null;
    target.rlBottom = null;
    target.rootView = null;
    target.tvTitle1 = null;
    target.tvTitleTip1 = null;
    target.tvTitle2 = null;
    target.tvTitleTip2 = null;
    target.tvBottomTip = null;
    target.llProgress2 = null;
  }
}
