/*
 * Looks up the reply form by id in a source view and assigns it to the target's field, with the
 * target itself serving as the source by default. unbind nulls that field and the stored target,
 * so calling it a second time throws IllegalStateException.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  @UiThread
  public ReplyView_ViewBinding(ReplyView target) {
    this(target, target);
  }

  @UiThread
  public ReplyView_ViewBinding(ReplyView target, View source) {
    this.target = target;

    target.replyFormView_reply = Utils.findRequiredViewAsType(source, R.id.replyFormView_reply, "field 'replyFormView_reply'", ReplyFormView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyFormView_reply = null;
  }
}
