/*
 * Connects AGoodDayRecordAty's three view fields to views in its layout and detaches them later.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any given root, and a missing id or a wrong view type fails there with the field named
 * in the message. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class AGoodDayRecordAty_ViewBinding implements Unbinder {
    private AGoodDayRecordAty target;

    @UiThread
    public AGoodDayRecordAty_ViewBinding(AGoodDayRecordAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AGoodDayRecordAty_ViewBinding(AGoodDayRecordAty target, View source) {
        this.target = target;

        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AGoodDayRecordAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.ivBack = null;
        target.tvMonthMeet = null;
    }
}
