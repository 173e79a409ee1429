/*
 * Connects a ReplyFormView to its inflated layout. The constructor looks up the four required
 * views by id, assigns them to the view's fields and routes clicks on the add-picture button to
 * onClickEvent. unbind reverses this, clearing the fields and the click listener, and may run only
 * once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class ReplyFormView_ViewBinding implements Unbinder {
  private ReplyFormView target;

  private View view2131493202;

  @UiThread
  public ReplyFormView_ViewBinding(ReplyFormView target) {
    this(target, target);
  }

  @UiThread
  public ReplyFormView_ViewBinding(final ReplyFormView target, View source) {
    this.target = target;

    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
    target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // The button is kept in a field so unbind can remove its listener later;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onClickEvent.
    view2131493202 = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    view2131493202.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyFormView target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reply = null;
    target.iv_red_dot = null;
    target.ll_reply_layout = null;
    target.recycler_picture = null;

    // Dropping the listener stops further clicks from reaching a target whose fields are now null.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
  }
}
