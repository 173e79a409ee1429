/*
 * Connects the two views of one class-group row in the parent-notice read-status list to the
 * ViewHolder fields declared in ParentNoticeSearchReadStatusAdapter. ButterKnife.bind in that
 * ViewHolder's constructor creates this binding, and the binding keeps the holder until unbind is
 * called once.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentNoticeSearchReadStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentNoticeSearchReadStatusAdapter.ViewHolder target;

  @UiThread
  public ParentNoticeSearchReadStatusAdapter$ViewHolder_ViewBinding(
      ParentNoticeSearchReadStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view has
    // another type. The quoted field name is used only in that error message.
    target.tv_parentNoticeSearch_readStatus_class = Utils.findRequiredViewAsType(source, R.id.tv_parentNoticeSearch_readStatus_class, "field 'tv_parentNoticeSearch_readStatus_class'", TextView.class);
    target.rv_parentNoticeSearch_readStatus_infos = Utils.findRequiredViewAsType(source, R.id.rv_parentNoticeSearch_readStatus_infos, "field 'rv_parentNoticeSearch_readStatus_infos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeSearchReadStatusAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_parentNoticeSearch_readStatus_class = null;
    target.rv_parentNoticeSearch_readStatus_infos = null;
  }
}
