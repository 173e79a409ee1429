/*
 * Connects CountdownView's three annotated fields to views found by ID in a source view. Lookups
 * throw if an ID is missing. unbind nulls the fields and throws if called twice.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CountdownView_ViewBinding implements Unbinder {
    private CountdownView target;

    @UiThread
    public CountdownView_ViewBinding(CountdownView target) {
        // Uses the target as its own source; CountdownView instead binds its inflated child view.
        this(target, target);
    }

    @UiThread
    public CountdownView_ViewBinding(CountdownView target, View source) {
        this.target = target;
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_countdown_icon, "field 'ivIcon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_title, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountdownView target = this.target;
        // Clearing twice throws so a repeated unbind is reported.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCountdown = null;
        target.ivIcon = null;
        target.tvTime = null;
    }
}
