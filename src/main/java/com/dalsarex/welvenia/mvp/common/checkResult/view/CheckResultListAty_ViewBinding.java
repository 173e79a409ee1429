/*
 * Binds CheckResultListAty's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches the given source view. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time with the quoted field name in the message. unbind nulls the same six fields
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class CheckResultListAty_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null marks the bindings as cleared.
     */
    private CheckResultListAty target;

    @UiThread
    public CheckResultListAty_ViewBinding(CheckResultListAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckResultListAty_ViewBinding(CheckResultListAty target, View source) {
        this.target = target;

        // Each id and type pair here must match the @BindView annotation on the activity's field
        // of the same name.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckResultListAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.btnAllList = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.ivBack = null;
        target.tvEmpty = null;
    }
}
