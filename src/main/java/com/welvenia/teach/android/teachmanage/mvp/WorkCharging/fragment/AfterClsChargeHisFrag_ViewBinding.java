/*
 * Butterknife Unbinder for AfterClsChargeHisFrag. The constructor looks up lv_data and
 * activity_detail_msv in the source view and assigns them to lvData and msv. It fails when either
 * view is missing or of the wrong type. unbind clears both fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class AfterClsChargeHisFrag_ViewBinding implements Unbinder {
    private AfterClsChargeHisFrag target;

    @UiThread
    public AfterClsChargeHisFrag_ViewBinding(AfterClsChargeHisFrag target, View source) {
        this.target = target;

        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterClsChargeHisFrag target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.msv = null;
    }
}
