/*
 * Connects the view fields of a DecressHistoryAdp.ViewHolder to the views of one inflated row, and
 * later releases them. The constructor looks up 21 views by id under source with
 * Utils.findRequiredViewAsType, which fails with IllegalStateException if an id is missing or the
 * view has another type. The quoted field name is used in that error message. unbind drops the
 * holder reference first and then nulls every field, so the holder keeps no views after release.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DecressHistoryAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind runs, which is how a second unbind is
   * detected.
   */
  private DecressHistoryAdp.ViewHolder target;

  /**
   * Must run on the UI thread, and source must be the root of a layout containing all 21 ids; the
   * first missing or mistyped one stops binding with an exception.
   */
  @UiThread
  public DecressHistoryAdp$ViewHolder_ViewBinding(DecressHistoryAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'tvLeftOne'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.llContainerOne = Utils.findRequiredViewAsType(source, R.id.ll_container_one, "field 'llContainerOne'", LinearLayout.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'tvLeftTwo'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.llContainerTwo = Utils.findRequiredViewAsType(source, R.id.ll_container_two, "field 'llContainerTwo'", LinearLayout.class);
    target.tvLeftThree = Utils.findRequiredViewAsType(source, R.id.tv_left_three, "field 'tvLeftThree'", TextView.class);
    target.tvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'tvRightThree'", TextView.class);
    target.llContainerThree = Utils.findRequiredViewAsType(source, R.id.ll_container_three, "field 'llContainerThree'", LinearLayout.class);
    target.tvLeftFour = Utils.findRequiredViewAsType(source, R.id.tv_left_four, "field 'tvLeftFour'", TextView.class);
    target.tvRightFour = Utils.findRequiredViewAsType(source, R.id.tv_right_four, "field 'tvRightFour'", TextView.class);
    target.llContainerFour = Utils.findRequiredViewAsType(source, R.id.ll_container_four, "field 'llContainerFour'", LinearLayout.class);
    target.tvLeftFive = Utils.findRequiredViewAsType(source, R.id.tv_left_five, "field 'tvLeftFive'", TextView.class);
    target.tvRightFive = Utils.findRequiredViewAsType(source, R.id.tv_right_five, "field 'tvRightFive'", TextView.class);
    target.llContainerFive = Utils.findRequiredViewAsType(source, R.id.ll_container_five, "field 'llContainerFive'", LinearLayout.class);
    // This id uses camel case (tvDetail) while the others use underscores, so the layout must
    // declare it exactly that way.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecressHistoryAdp.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvLeftOne = null;
    target.tvRightOne = null;
    target.llContainerOne = null;
    target.tvLeftTwo = null;
    target.tvRightTwo = null;
    target.llContainerTwo = null;
    target.tvLeftThree = null;
    target.tvRightThree = null;
    target.llContainerThree = null;
    target.tvLeftFour = null;
    target.tvRightFour = null;
    target.llContainerFour = null;
    target.tvLeftFive = null;
    target.tvRightFive = null;
    target.llContainerFive = null;
    target.tvDetail = null;
    target.relDetail = null;
    target.llContent = null;
  }
}
