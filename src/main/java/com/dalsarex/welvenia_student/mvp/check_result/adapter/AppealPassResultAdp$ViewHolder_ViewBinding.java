/*
 * Fills the view fields of an AppealPassResultAdp row holder from an inflated row, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name and runs its constructor. That constructor looks up each id in the source view, and
 * unbind may run once after it.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AppealPassResultAdp$ViewHolder_ViewBinding implements Unbinder {
  private AppealPassResultAdp.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the row layout lacks that id or holds a view of
   * another type there, so the layout must contain all nine views.
   */
  @UiThread
  public AppealPassResultAdp$ViewHolder_ViewBinding(AppealPassResultAdp.ViewHolder target, View source) {
    this.target = target;

    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.linTopDetail = Utils.findRequiredViewAsType(source, R.id.linTopDetail, "field 'linTopDetail'", LinearLayout.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.relDetail, "field 'relDetail'", RelativeLayout.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.relError, "field 'relError'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tvCheckMan, "field 'tvCheckMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealPassResultAdp.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind fails here. After the first unbind,
    // the holder's view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.linTopDetail = null;
    target.relDetail = null;
    target.relError = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvPeriod = null;
    target.tvContent = null;
    target.tvCheckMan = null;
  }
}
