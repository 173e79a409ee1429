/*
 * Binds the thirteen view fields of a PlanTeamAdapter.ViewHolder from one inflated team row and
 * releases them again on unbind. Twelve lookups check the view's class, and the placeholder is
 * fetched as a plain View. The constructor must run before unbind, and unbind works only once
 * because it clears the target reference first.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class PlanTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared on unbind so that later calls can tell the bindings are gone.
   */
  private PlanTeamAdapter.ViewHolder target;

  @UiThread
  public PlanTeamAdapter$ViewHolder_ViewBinding(PlanTeamAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, with the quoted field name in the
    // message, so the layout and the holder fields must match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgUserHeadIco = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico, "field 'imgUserHeadIco'", RImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvEvaluateState = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_state, "field 'tvEvaluateState'", TextView.class);
    target.totalProgress = Utils.findRequiredViewAsType(source, R.id.total_progress, "field 'totalProgress'", TextProgressBar.class);
    target.tvNotSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_not_submit_num, "field 'tvNotSubmitNum'", TextView.class);
    // The nested list view that PlanTeamAdapter later fills with a PlanTeamInnerAdapter for each
    // row.
    target.lvInner = Utils.findRequiredViewAsType(source, R.id.lv_inner, "field 'lvInner'", ListViewForScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvAlreadyEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_already_evaluated, "field 'tvAlreadyEvaluated'", TextView.class);
    // No type check is needed here because the holder field is declared as View.
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder keeps no references to the row's views after release.
    target.tvName = null;
    target.tvTask = null;
    target.rlHead = null;
    target.imgUserHeadIco = null;
    target.tvPeopleName = null;
    target.tvJobName = null;
    target.tvEvaluateState = null;
    target.totalProgress = null;
    target.tvNotSubmitNum = null;
    target.lvInner = null;
    target.rlBottom = null;
    target.tvAlreadyEvaluated = null;
    target.placeHolder = null;
  }
}
