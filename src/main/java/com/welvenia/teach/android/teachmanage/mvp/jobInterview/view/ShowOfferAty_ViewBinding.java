/*
 * Attaches ShowOfferAty's back icon and two text views from a root view, and sends debounced
 * back-icon clicks to onViewClicked. unbind nulls the fields and removes that listener. The
 * one-argument constructor searches the window's decor view, so it must run after the content
 * layout is set. unbind can be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShowOfferAty_ViewBinding implements Unbinder {
  private ShowOfferAty target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  private View view2131494853;

  @UiThread
  public ShowOfferAty_ViewBinding(ShowOfferAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOfferAty_ViewBinding(final ShowOfferAty target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOfferAty target = this.target;
    // A repeated unbind throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOffer = null;
    target.tvMessage = null;

    // Removing the listener drops its reference to the activity.
    view2131494853.setOnClickListener(null);
    view2131494853 = null;
  }
}
