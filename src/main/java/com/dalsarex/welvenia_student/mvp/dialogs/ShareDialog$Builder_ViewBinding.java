/*
 * Assigns the share dialog builder's four text views from a view hierarchy by id, and clears them
 * again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class ShareDialog$Builder_ViewBinding implements Unbinder {
  private ShareDialog.Builder target;

  @UiThread
  public ShareDialog$Builder_ViewBinding(ShareDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView; the quoted field name appears
    // in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechatShare'", TextView.class);
    target.mTvQqShare = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQqShare'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog.Builder target = this.target;
    // Unbinding works only once: target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvWechatShare = null;
    target.mTvQqShare = null;
    target.mTvCancel = null;
  }
}
