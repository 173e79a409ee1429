/*
 * Binds the four text views of a ShareDialog.Builder from a root view, and clears them again
 * through the ButterKnife Unbinder contract.
 */
package com.welvenia.homeschool.dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public final class ShareDialog$Builder_ViewBinding implements Unbinder {
  private ShareDialog.Builder target;

  @UiThread
  public ShareDialog$Builder_ViewBinding(ShareDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechatShare'", TextView.class);
    target.mTvQqShare = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQqShare'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog.Builder target = this.target;
    // unbind can run only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvWechatShare = null;
    target.mTvQqShare = null;
    target.mTvCancel = null;
  }
}
