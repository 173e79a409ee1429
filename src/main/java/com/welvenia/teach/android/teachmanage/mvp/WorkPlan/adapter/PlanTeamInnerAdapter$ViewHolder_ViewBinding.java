/*
 * Binds the seven view fields of a PlanTeamInnerAdapter.ViewHolder from one inner task row and
 * clears them on unbind. Each lookup checks the view type and throws if the id is missing. After
 * the first unbind the target is null, so a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class PlanTeamInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled on unbind to detect a repeat call.
   */
  private PlanTeamInnerAdapter.ViewHolder target;

  @UiThread
  public PlanTeamInnerAdapter$ViewHolder_ViewBinding(PlanTeamInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row's root layout, which PlanTeamInnerAdapter uses as the click target for the whole
    // row.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootview'", RelativeLayout.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tpItem = Utils.findRequiredViewAsType(source, R.id.tp_item, "field 'tpItem'", TextProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamInnerAdapter.ViewHolder target = this.target;
    // Reached on the second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven references are dropped so the holder no longer holds any views of the row.
    target.rootview = null;
    target.imgState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDynamic = null;
    target.tvDynamicNum = null;
    target.tpItem = null;
  }
}
