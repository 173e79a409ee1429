/*
 * Binds the activity's search field and pull-to-refresh list from a view tree into its fields, and
 * clears them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class MoreGuestStudentActivity_ViewBinding implements Unbinder {
    private MoreGuestStudentActivity target;

    @UiThread
    public MoreGuestStudentActivity_ViewBinding(MoreGuestStudentActivity target) {
        // With no source given, the window's decor view is searched, so both ids are looked up
        // across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreGuestStudentActivity_ViewBinding(MoreGuestStudentActivity target, View source) {
        this.target = target;

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreGuestStudentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target reference
        // is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.lvData = null;
    }
}
