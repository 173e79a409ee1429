/*
 * Binds the list and the bottom button of a ResponInvNoticeListAty to its fields and clears them
 * on unbind. The one-argument constructor searches the activity's decor view. The other
 * constructor searches a given root.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ResponInvNoticeListAty_ViewBinding implements Unbinder {
    private ResponInvNoticeListAty target;

    @UiThread
    public ResponInvNoticeListAty_ViewBinding(ResponInvNoticeListAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResponInvNoticeListAty_ViewBinding(ResponInvNoticeListAty target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in the message.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResponInvNoticeListAty target = this.target;
        // Clearing twice is an error; target is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.btnAllList = null;

    }
}
