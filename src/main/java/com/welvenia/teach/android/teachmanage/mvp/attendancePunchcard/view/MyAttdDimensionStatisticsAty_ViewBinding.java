/*
 * Binds the tab RecyclerView of MyAttdDimensionStatisticsAty to its rv_time_tab field through
 * ButterKnife and clears it again on unbind. The one-argument constructor searches the activity's
 * decor view, so it must run after the layout is set. findRequiredViewAsType fails if the id is
 * absent or the view is of another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MyAttdDimensionStatisticsAty_ViewBinding implements Unbinder {
    private MyAttdDimensionStatisticsAty target;

    @UiThread
    public MyAttdDimensionStatisticsAty_ViewBinding(MyAttdDimensionStatisticsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAttdDimensionStatisticsAty_ViewBinding(MyAttdDimensionStatisticsAty target, View source) {
        this.target = target;

        target.rv_time_tab = Utils.findRequiredViewAsType(source, R.id.rv_time_tab, "field 'rv_time_tab'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAttdDimensionStatisticsAty target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_time_tab = null;
    }
}
