/*
 * Binds the view fields of a PlanTeamNewAdapter.ViewHolder to the child views of an inflated row,
 * and later releases them. The constructor looks up each of the five views by id inside source and
 * checks its type. unbind nulls the same five fields so the holder stops referring to the row's
 * views.
 */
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

public class PlanTeamNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanTeamNewAdapter.ViewHolder target;

  @UiThread
  public PlanTeamNewAdapter$ViewHolder_ViewBinding(PlanTeamNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if source has no view with this id; the quoted field name is used
    // only in that error message.
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
    target.imgUserHeadIco = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico, "field 'imgUserHeadIco'", RImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.lvInner = Utils.findRequiredViewAsType(source, R.id.lv_inner, "field 'lvInner'", LinearListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamNewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so the guard above already fails even while
    // the fields are still being nulled.
    this.target = null;

    target.placeHolder = null;
    target.imgUserHeadIco = null;
    target.tvPeopleName = null;
    target.rlTop = null;
    target.lvInner = null;
  }
}
