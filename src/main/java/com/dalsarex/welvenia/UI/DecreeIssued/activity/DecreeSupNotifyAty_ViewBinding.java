/*
 * Butter Knife binder for DecreeSupNotifyAty. The constructor finds each bound view id in the
 * source view, checks its type, and assigns it to the activity's field. unbind nulls those fields
 * and drops the activity reference.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class DecreeSupNotifyAty_ViewBinding implements Unbinder {
    private DecreeSupNotifyAty target;

    @UiThread
    public DecreeSupNotifyAty_ViewBinding(DecreeSupNotifyAty target) {
        // Uses the window's decor view as the source, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecreeSupNotifyAty_ViewBinding(DecreeSupNotifyAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, naming the field in the message.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
        target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);

        target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        DecreeSupNotifyAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.tvbg = null;
        target.imgbg = null;
        target.ivBack = null;
        target.msv = null;

    }
}
