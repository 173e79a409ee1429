package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the view fields of FamilyMeetingAddressAty, and clears them again on unbind.
 */
public class FamilyMeetingAddressAty_ViewBinding implements Unbinder {
    private FamilyMeetingAddressAty target;

    @UiThread
    public FamilyMeetingAddressAty_ViewBinding(FamilyMeetingAddressAty target) {
        // For an activity, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyMeetingAddressAty_ViewBinding(FamilyMeetingAddressAty target, View source) {
        this.target = target;

        // Throws if the id is missing or its view has a different type. The message names the
        // field.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SwipeRecyclerView.class);
        target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMeetingAddressAty target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.flNoData = null;
        target.btnOk = null;
        target.ivAdd = null;
        target.refreshLayout = null;
    }
}
