/*
 * Binds EvaluationFrag's list and state view by id. findRequiredViewAsType throws when a view is
 * missing or has the wrong type, naming the field in the message.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;

public class EvaluationFrag_ViewBinding implements Unbinder {
    private EvaluationFrag target;

    @UiThread
    public EvaluationFrag_ViewBinding(EvaluationFrag target, View source) {
        this.target = target;

        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationFrag target = this.target;
        // A second unbind throws rather than silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.msv = null;
    }
}
