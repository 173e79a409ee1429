/*
 * Looks up the reply field and its container by id and assigns them to the PlaintextReplyView's
 * fields; unbind clears them.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PlaintextReplyView_ViewBinding implements Unbinder {
  private PlaintextReplyView target;

  /**
   * Searches the view itself; initView instead binds against the inflated child before it is added
   * to this layout.
   */
  @UiThread
  public PlaintextReplyView_ViewBinding(PlaintextReplyView target) {
    this(target, target);
  }

  @UiThread
  public PlaintextReplyView_ViewBinding(PlaintextReplyView target, View source) {
    this.target = target;

    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
  }

  /**
   * A second call throws because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaintextReplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.llReplyLayout = null;
  }
}
