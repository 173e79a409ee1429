/*
 * Binds the four TextViews of a ShareDialog.Builder (title, two share buttons and cancel) from a
 * source view by id, and clears them through the butterknife Unbinder contract.
 */
package com.welvenia.teach.android.course.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public final class ShareDialog$Builder_ViewBinding implements Unbinder {
    private ShareDialog.Builder target;

    @UiThread
    public ShareDialog$Builder_ViewBinding(ShareDialog.Builder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or is not a TextView, naming the
        // field in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechatShare'", TextView.class);
        target.mTvQqShare = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQqShare'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareDialog.Builder target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvWechatShare = null;
        target.mTvQqShare = null;
        target.mTvCancel = null;
    }
}
