/*
 * Connects WorkPlaceFCNotifyAty's seven annotated view fields to the views with the matching ids,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one takes any root view. Each lookup fails with an exception
 * that names the field if the id is not found or the view has another type.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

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

public class WorkPlaceFCNotifyAty_ViewBinding implements Unbinder {
    private WorkPlaceFCNotifyAty target;

    @UiThread
    public WorkPlaceFCNotifyAty_ViewBinding(WorkPlaceFCNotifyAty target) {
        // Binding against the decor view needs the activity's content view to be set already, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkPlaceFCNotifyAty_ViewBinding(WorkPlaceFCNotifyAty target, View source) {
        this.target = target;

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
        WorkPlaceFCNotifyAty target = this.target;
        // A second unbind throws rather than doing nothing; target is cleared first, so the
        // binding no longer refers to the activity.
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
