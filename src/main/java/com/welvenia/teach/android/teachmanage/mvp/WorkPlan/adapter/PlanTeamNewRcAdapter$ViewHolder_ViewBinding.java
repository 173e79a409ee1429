package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.LinearLayoutListview.LinearListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class PlanTeamNewRcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanTeamNewRcAdapter.ViewHolder target;

  @UiThread
  public PlanTeamNewRcAdapter$ViewHolder_ViewBinding(PlanTeamNewRcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id; the message names the field.
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
    target.imgUserHeadIco = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico, "field 'imgUserHeadIco'", RImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.lvInner = Utils.findRequiredViewAsType(source, R.id.lv_inner, "field 'lvInner'", LinearListView.class);
  }

  /**
   * Nulls each view field once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanTeamNewRcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolder = null;
    target.imgUserHeadIco = null;
    target.tvPeopleName = null;
    target.rlTop = null;
    target.lvInner = null;
  }
}
