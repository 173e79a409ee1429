/*
 * Connects AddOfficeWifiAty's annotated fields to the views in its layout and routes clicks on the
 * save view to onViewClicked. unbind later nulls those fields and detaches the click listener, and
 * can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AddOfficeWifiAty_ViewBinding implements Unbinder {
    private AddOfficeWifiAty target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View tvSaveView;

    @UiThread
    public AddOfficeWifiAty_ViewBinding(AddOfficeWifiAty target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOfficeWifiAty_ViewBinding(final AddOfficeWifiAty target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent or the view has
        // the wrong type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, on top of the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvNoConnectWifi = Utils.findRequiredViewAsType(source, R.id.tv_no_connect_wifi, "field 'tvNoConnectWifi'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llWifiContainer = Utils.findRequiredViewAsType(source, R.id.ll_wifi_container, "field 'llWifiContainer'", RelativeLayout.class);
        target.tvExistMultiAddress = Utils.findRequiredViewAsType(source, R.id.tv_exist_multi_address, "field 'tvExistMultiAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOfficeWifiAty target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvSave = null;
        target.tvNoConnectWifi = null;
        target.tvDesc = null;
        target.llWifiContainer = null;
        target.tvExistMultiAddress = null;

        // Detaching the listener stops the save view from keeping a reference to the activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
