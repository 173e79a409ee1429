/*
 * Looks up AllSchoolAttendanceDetailsAty's four annotated views in its layout and assigns them to
 * the activity's fields. unbind later clears them, and a binding can be cleared only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class AllSchoolAttendanceDetailsAty_ViewBinding implements Unbinder {
    private AllSchoolAttendanceDetailsAty target;

    @UiThread
    public AllSchoolAttendanceDetailsAty_ViewBinding(AllSchoolAttendanceDetailsAty target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllSchoolAttendanceDetailsAty_ViewBinding(AllSchoolAttendanceDetailsAty target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent or the view has
        // the wrong type.
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllSchoolAttendanceDetailsAty target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabLayout = null;
        target.rvList = null;
        target.etSearch = null;
        target.tvNoData = null;
    }
}
