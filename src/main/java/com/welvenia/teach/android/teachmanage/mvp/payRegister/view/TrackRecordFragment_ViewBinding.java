/*
 * Connects TrackRecordFragment's annotated view fields to views found in a root view, and
 * disconnects them when unbind is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.PlaintextReplyView;

public class TrackRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private TrackRecordFragment target;

  @UiThread
  public TrackRecordFragment_ViewBinding(TrackRecordFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, naming the quoted
    // field in the message.
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", PlaintextReplyView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRecordFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views once unbind has run.
    target.ll_empty_view = null;
    target.lvData = null;
    target.btnConmit = null;
    target.replyView = null;
    target.llReply = null;
  }
}
