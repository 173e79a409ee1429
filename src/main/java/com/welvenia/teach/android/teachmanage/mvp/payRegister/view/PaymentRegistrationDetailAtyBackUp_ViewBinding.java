/*
 * Looks up nine views of PaymentRegistrationDetailAtyBackUp with ButterKnife and assigns them to
 * that activity's fields; no click listeners are attached. The one-argument constructor searches
 * the whole window, and the two-argument one searches a given source view. unbind() nulls every
 * field once, and calling it again throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.PlaintextReplyView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Keeps only the target, since nothing else needs releasing on unbind.
 */
public class PaymentRegistrationDetailAtyBackUp_ViewBinding implements Unbinder {
  private PaymentRegistrationDetailAtyBackUp target;

  @UiThread
  public PaymentRegistrationDetailAtyBackUp_ViewBinding(PaymentRegistrationDetailAtyBackUp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRegistrationDetailAtyBackUp_ViewBinding(PaymentRegistrationDetailAtyBackUp target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mListView'", PullToRefreshListView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
    target.btnWrite = Utils.findRequiredViewAsType(source, R.id.btn_write, "field 'btnWrite'", Button.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", PlaintextReplyView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRegistrationDetailAtyBackUp target = this.target;
    // Makes a second unbind() fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.rlBottom = null;
    target.btnConmit = null;
    target.btnWrite = null;
    target.replyView = null;
    target.llReply = null;
    target.flNoData = null;
    target.tvTip = null;
    target.llContent = null;
  }
}
