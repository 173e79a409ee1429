/*
 * Finds eight views of WorkPlaceShowAty by id under a source view and stores them in the
 * activity's fields. Each typed lookup fails when a view is missing or has another type. unbind
 * sets the fields back to null and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceShowAty_ViewBinding implements Unbinder {
  private WorkPlaceShowAty target;

  @UiThread
  public WorkPlaceShowAty_ViewBinding(WorkPlaceShowAty target) {
    // Searches the whole window content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceShowAty_ViewBinding(WorkPlaceShowAty target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown for a missing or mistyped
    // view.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceShowAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the null check above.
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.tvNoData = null;
    target.imgIco = null;
    target.tvName = null;
    target.tvDay = null;
    target.tvRank = null;
    target.tvDetail = null;
  }
}
