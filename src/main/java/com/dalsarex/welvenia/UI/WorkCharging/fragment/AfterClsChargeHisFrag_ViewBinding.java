/*
 * Binds the fragment's lvData and msv fields to the views with ids lv_data and activity_detail_msv
 * inside the given root, and sets both fields back to null on unbind. The root must contain both
 * ids, since each is looked up as required.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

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
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.msv = null;
    }
}
