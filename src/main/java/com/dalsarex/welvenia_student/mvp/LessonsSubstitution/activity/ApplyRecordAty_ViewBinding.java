/*
 * Connects ApplyRecordAty's lvApplyRecord field to the R.id.lv_apply_record view and clears it
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ApplyRecordAty_ViewBinding implements Unbinder {
    private ApplyRecordAty target;

    @UiThread
    public ApplyRecordAty_ViewBinding(ApplyRecordAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRecordAty_ViewBinding(ApplyRecordAty target, View source) {
        this.target = target;

        // Throws if the id is absent from the source view or the view is not a
        // PullToRefreshListView.
        target.lvApplyRecord = Utils.findRequiredViewAsType(source, R.id.lv_apply_record, "field 'lvApplyRecord'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyRecordAty target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvApplyRecord = null;
    }
}
