/*
 * Binds the rv_show RecyclerView of ShowReportAty to mRvShow. If no source view is given, it looks
 * the view up under the activity's decor view. unbind clears the field, and only one unbind per
 * binding is allowed.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShowReportAty_ViewBinding implements Unbinder {

    private ShowReportAty target;

    @UiThread
    public ShowReportAty_ViewBinding(ShowReportAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowReportAty_ViewBinding(ShowReportAty target, View source) {
        this.target = target;

        target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowReportAty target = this.target;
        // A second unbind throws here, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvShow = null;
    }
}
