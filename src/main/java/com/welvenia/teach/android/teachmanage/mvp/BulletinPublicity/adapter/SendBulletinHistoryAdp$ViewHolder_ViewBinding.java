/*
 * Connects the seven views of a SendBulletinHistoryAdp row to the holder's fields by id, and nulls
 * them again on unbind. These views are the state label and icon, the title, the detail and close
 * buttons, and two containers.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

// Unbinder for SendBulletinHistoryAdp$ViewHolder
public class SendBulletinHistoryAdp$ViewHolder_ViewBinding implements Unbinder {
    private SendBulletinHistoryAdp.ViewHolder target;

    @UiThread
    public SendBulletinHistoryAdp$ViewHolder_ViewBinding(SendBulletinHistoryAdp.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or the view has a different
        // type, so the layout and these ids must change together.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a second unbind finds
        // null and throws instead of running twice.
        SendBulletinHistoryAdp.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvState = null;
        target.ivState = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.tvClose = null;
        target.llContainer = null;
        target.llContent = null;
    }
}
