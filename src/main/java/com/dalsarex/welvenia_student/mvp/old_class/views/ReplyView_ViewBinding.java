/*
 * Connects a ReplyView to the views inside it. The constructor looks up the required views under
 * source, stores them in the view's fields, and sends clicks on the add-picture button to
 * onClickEvent. unbind clears those fields and the listener. A second unbind throws, because the
 * cleared target shows the bindings are already gone.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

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

import com.dalsarex.welvenia_student.R;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  private View btnAddPicView;

  /**
   * Uses the ReplyView itself as the search root; ReplyView.initView instead binds with its
   * inflated layout as source, before that layout is added.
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
    // The button has no field in ReplyView; this reference exists only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    btnAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind must call this version to clear the
   * fields and the listener.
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

    btnAddPicView.setOnClickListener(null);
    btnAddPicView = null;
  }
}
