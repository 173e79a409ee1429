/*
 * Binds ReplyView's text field, red dot, container and picture list by id and routes btn_add_pic
 * clicks to onClickEvent; unbind clears the fields and the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.weight;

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

import com.welvenia.teach.android.teachmanage.R;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  private View addPicView;

  /**
   * Searches the view itself; initView binds against the inflated child instead.
   */
  @UiThread
  public ReplyView_ViewBinding(ReplyView target) {
    this(target, target);
  }

  @UiThread
  public ReplyView_ViewBinding(final ReplyView target, View source) {
    this.target = target;

    View view;
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
    target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // The add button has no field; its view is kept only so unbind can remove the listener, and
    // the debouncing listener drops a second click right after the first.
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * A second call throws; fields are nulled and the add button's listener removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reply = null;
    target.iv_red_dot = null;
    target.ll_reply_layout = null;
    target.recycler_picture = null;

    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
