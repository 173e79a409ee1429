/*
 * Connects the activity to its layout: finds the info panel and the row list, and routes clicks on
 * the add-row control and the submit button to OnclickView through debouncing listeners. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;

public class AdminSendCarsDetailsAty_ViewBinding implements Unbinder {
    private AdminSendCarsDetailsAty target;

    private View addSendCarItemView;
    private View submitView;

    @UiThread
    public AdminSendCarsDetailsAty_ViewBinding(AdminSendCarsDetailsAty target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminSendCarsDetailsAty_ViewBinding(final AdminSendCarsDetailsAty target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is missing from the layout or has the
        // wrong type.
        target.ll_admin_send_cars_details_item = Utils.findRequiredViewAsType(source, R.id.ll_admin_send_cars_details_item, "field 'll_admin_send_cars_details_item'", LinearLayout.class);
        target.list_sendCar_item = Utils.findRequiredViewAsType(source, R.id.list_sendCar_item, "field 'list_sendCar_item'", ScrolListView.class);
        view = Utils.findRequiredView(source, R.id.rl_add_sendCar_item, "method 'OnclickView'");
        addSendCarItemView = view;
        // Dropped repeat taps are filtered here before OnclickView applies its own fast-click
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnclickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnclickView(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminSendCarsDetailsAty target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_admin_send_cars_details_item = null;
        target.list_sendCar_item = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back at the activity.
        addSendCarItemView.setOnClickListener(null);
        addSendCarItemView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
