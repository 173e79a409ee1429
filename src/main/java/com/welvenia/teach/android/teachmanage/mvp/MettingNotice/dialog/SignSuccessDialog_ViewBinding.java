/*
 * Connects SignSuccessDialog to its layout: it looks up the avatar, name, theme and time views by
 * id and sends clicks on the meeting-detail text to onViewClicked. The one-argument constructor
 * uses the window's decor view, so setContentView must come first. unbind clears each field and
 * the listener, once only.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SignSuccessDialog_ViewBinding implements Unbinder {
  private SignSuccessDialog target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View view2131500424;

  @UiThread
  public SignSuccessDialog_ViewBinding(SignSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessDialog_ViewBinding(final SignSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", RImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_metting_detail, "method 'onViewClicked'");
    view2131500424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSuccessDialog target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_img = null;
    target.tv_username = null;
    target.tv_content = null;
    target.tv_time = null;

    // Removing the listener stops the view from holding the dialog after release.
    view2131500424.setOnClickListener(null);
    view2131500424 = null;
  }
}
