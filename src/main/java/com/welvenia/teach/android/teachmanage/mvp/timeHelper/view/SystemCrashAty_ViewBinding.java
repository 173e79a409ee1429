/*
 * Binds seven TextView fields of the target activity to the views with matching ids in its layout,
 * and later clears them. The one-argument constructor searches the window's decor view, so it can
 * only run once the activity's content view is set. Calling unbind a second time throws, because
 * the first call nulls the stored target before clearing the fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SystemCrashAty_ViewBinding implements Unbinder {
    private SystemCrashAty target;

    @UiThread
    public SystemCrashAty_ViewBinding(SystemCrashAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemCrashAty_ViewBinding(SystemCrashAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the searched tree or the view is not a
        // TextView, and the quoted field name appears in that error.
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvStimeTop = Utils.findRequiredViewAsType(source, R.id.tv_stime_top, "field 'tvStimeTop'", TextView.class);
        target.tvEtimeTop = Utils.findRequiredViewAsType(source, R.id.tv_etime_top, "field 'tvEtimeTop'", TextView.class);
        target.tvTitleBottom = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'tvTitleBottom'", TextView.class);
        target.tvStimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_stime_bottom, "field 'tvStimeBottom'", TextView.class);
        target.tvEtimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_etime_bottom, "field 'tvEtimeBottom'", TextView.class);
        // The confirm button is bound as a TextView, so its layout view must be a TextView or a
        // subclass such as Button.
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemCrashAty target = this.target;
        // A null target means unbind has already run, so a repeated call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTop = null;
        target.tvStimeTop = null;
        target.tvEtimeTop = null;
        target.tvTitleBottom = null;
        target.tvStimeBottom = null;
        target.tvEtimeBottom = null;
        target.btnConfirm = null;
    }
}
