/*
 * Binds and clears the four text views of a ShareDialog.Builder. The constructor finds each view
 * by id in the given source view, casts it to TextView and stores it in the builder field of the
 * same name. ButterKnife's findRequiredViewAsType throws when a view is missing.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class ShareDialog$Builder_ViewBinding implements Unbinder {
  private ShareDialog.Builder target;

  @UiThread
  public ShareDialog$Builder_ViewBinding(ShareDialog.Builder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechatShare'", TextView.class);
    target.mTvQqShare = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQqShare'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog.Builder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. Nulling the fields drops the builder's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvWechatShare = null;
    target.mTvQqShare = null;
    target.mTvCancel = null;
  }
}
