/*
 * Binds three views from PunchWayAty's layout to the activity's fields and sends their clicks to
 * target.onViewClicked. The constructor looks up each view, casts it into the matching field, and
 * attaches a DebouncingOnClickListener. It also keeps each view in a private field so that
 * unbind() can later clear the activity's fields and detach the listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class PunchWayAty_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind() clears it; a null here means unbind() has already
     * run.
     */
    private PunchWayAty target;
    /**
     * Kept only so that unbind() can detach the listener from this view; the same applies to the
     * next two fields.
     */
    private View view2131496916;
    private View view2131497180;
    private View view2131499464;

    @UiThread
    public PunchWayAty_ViewBinding(PunchWayAty target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchWayAty_ViewBinding(final PunchWayAty target, View source) {
        this.target = target;

        View view;
        // 位置打卡
        view = Utils.findRequiredView(source, R.id.kv_location_punch, "field 'kvLocationPunch' and method 'onViewClicked'");
        // castView fails if the view found under this id is not a KeyValueView.
        target.kvLocationPunch = Utils.castView(view, R.id.kv_location_punch, "field 'kvLocationPunch'", KeyValueView.class);
        view2131496916 = view;
        // All three listeners call the same onViewClicked, which must tell the sources apart by
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // WIFI打卡
        view = Utils.findRequiredView(source, R.id.kv_wifi_punch, "field 'kvWifiPunch' and method 'onViewClicked'");
        target.kvWifiPunch = Utils.castView(view, R.id.kv_wifi_punch, "field 'kvWifiPunch'", KeyValueView.class);
        view2131497180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 保存
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        view2131499464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PunchWayAty target = this.target;
        // A second unbind() call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the early throw above also guards any later
        // call.
        this.target = null; 

        target.kvLocationPunch = null;
        target.kvWifiPunch = null;
        target.mTvSave = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        view2131496916.setOnClickListener(null);
        view2131496916 = null;
        view2131497180.setOnClickListener(null);
        view2131497180 = null;
        view2131499464.setOnClickListener(null);
        view2131499464 = null;
    }
}
