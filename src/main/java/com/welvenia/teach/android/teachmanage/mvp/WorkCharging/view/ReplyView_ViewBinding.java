/*
 * Connects ReplyView's annotated fields and its click handler to views found under a source view,
 * and undoes this in unbind. The constructor finds each required view by id and assigns it to the
 * target field. It wires btn_add_pic to onClickEvent through ButterKnife's debouncing listener,
 * which drops rapid repeat clicks. unbind nulls those fields and detaches the listener, after
 * which a second unbind is rejected.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view;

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

  private View view2131493218;

  @UiThread
  public ReplyView_ViewBinding(ReplyView target) {
    // With one argument, the views are searched inside the target layout itself.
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
    // findRequiredView throws if the id is absent, and its message names onClickEvent as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    // The button is kept here so that unbind can remove its listener.
    view2131493218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyView target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reply = null;
    target.iv_red_dot = null;
    target.ll_reply_layout = null;
    target.recycler_picture = null;

    view2131493218.setOnClickListener(null);
    view2131493218 = null;
  }
}
