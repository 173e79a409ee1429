/*
 * Connects an InvitePartentAty to its layout. Five TextView fields are filled from the view tree,
 * and one debounced click listener is attached to four views so each tap reaches
 * target.onViewClicked with the tapped view. The constructor must run once the activity's layout
 * is set. unbind undoes it exactly once, clearing the fields and detaching the listeners.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

/**
 * Binds the share buttons and the two text lines of InvitePartentAty; the four clickable views
 * (wechat, back, qq, message) go to onViewClicked.
 */
public class InvitePartentAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings have already been
   * cleared.
   */
  private InvitePartentAty target;

  /**
   * These four fields keep the clickable views only so unbind can remove their listeners later.
   */
  private View viewTvWechat;

  private View viewImgBack;

  private View viewTvQq;

  private View viewTvMessage;

  @UiThread
  public InvitePartentAty_ViewBinding(InvitePartentAty target) {
    // Searches from the window's decor view, so the layout must already be set or the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePartentAty_ViewBinding(final InvitePartentAty target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all four views, so onViewClicked has to tell them apart by
    // the view it receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    viewTvWechat = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(click);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    // The back image gets no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePartentAty target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQq = null;
    target.tvWechat = null;
    target.tvMessage = null;
    target.tvTextOne = null;
    target.tvTextTwo = null;

    viewTvWechat.setOnClickListener(null);
    viewTvWechat = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
  }
}
