/*
 * Connects a TimeLineDialog to its inflated layout. It finds the two buttons, the tab layout and
 * the pager by id, stores them in the dialog's fields, and sends clicks on both buttons to
 * onViewClicked. unbind undoes this by clearing those fields and removing the click listeners, and
 * it can succeed only once.
 */
package com.welvenia.basic.Widget.timeLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.R;

public class TimeLineDialog_ViewBinding implements Unbinder {
    private TimeLineDialog target;

    /**
     * The button views are kept so that unbind can remove their click listeners.
     */
    private View view7f0c012c;
    private View view7f0c0131;

    @UiThread
    public TimeLineDialog_ViewBinding(final TimeLineDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
        view7f0c012c = view;
        // A debouncing listener drops rapid repeat clicks, so a double tap on confirm reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        view7f0c0131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", XTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TimeLineDialog target = this.target;
        // target is set to null on the first call, so a second unbind throws here instead of
        // clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtCancel = null;
        target.mBtConfirm = null;
        target.mTablayout = null;
        target.mVp = null;

        // Removing the listeners drops their references to the dialog held through target.
        view7f0c012c.setOnClickListener(null);
        view7f0c012c = null;
        view7f0c0131.setOnClickListener(null);
        view7f0c0131 = null;
    }
}
