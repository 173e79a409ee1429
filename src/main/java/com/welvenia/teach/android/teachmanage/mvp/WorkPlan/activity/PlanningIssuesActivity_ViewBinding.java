/*
 * Fills the activity's three view fields by id from its window's decor view or a given root view,
 * and clears them on unbind. findRequiredViewAsType fails with the quoted field name if a view is
 * missing or of another type; unbind nulls the fields, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanningIssuesActivity_ViewBinding implements Unbinder {
    private PlanningIssuesActivity target;

    @UiThread
    public PlanningIssuesActivity_ViewBinding(PlanningIssuesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanningIssuesActivity_ViewBinding(PlanningIssuesActivity target, View source) {
        this.target = target;

        target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", VerticallyAndHorizontallyNestedRecyclerview.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanningIssuesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeat unbind hits the check above.
        this.target = null;

        target.mReclerview = null;
        target.mRefreshLayout = null;
        target.replyView = null;
    }
}
