/*
 * Connects a report-node ViewHolder to its row views: the constructor finds the time text and the
 * delete icon inside the given row and stores them on the holder, and unbind later sets both
 * fields back to null. It is reached through ButterKnife.bind in the holder's constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 *Function:通知公文发布中的汇报节点的显示
 */

public class DecreeReleaseAddReportNodeAdp$ViewHolder_ViewBinding implements Unbinder {
  private DecreeReleaseAddReportNodeAdp.ViewHolder target;

  @UiThread
  public DecreeReleaseAddReportNodeAdp$ViewHolder_ViewBinding(DecreeReleaseAddReportNodeAdp.ViewHolder target,
                                                              View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks this id or the view is not of
    // the expected type.
    target.tv_decreeRelease_addReportNodeItem_time = Utils.findRequiredViewAsType(source, R.id.tv_decreeRelease_addReportNodeItem_time, "field 'tv_decreeRelease_addReportNodeItem_time'", TextView.class);
    target.iv_decreeRelease_addReportNodeItem_delete = Utils.findRequiredViewAsType(source, R.id.iv_decreeRelease_addReportNodeItem_delete, "field 'iv_decreeRelease_addReportNodeItem_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecreeReleaseAddReportNodeAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_decreeRelease_addReportNodeItem_time = null;
    target.iv_decreeRelease_addReportNodeItem_delete = null;
  }
}
