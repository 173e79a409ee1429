/*
 * Connects SchoolBoardListAty's annotated fields to the views of its layout and routes taps on the
 * ib_history button to onViewClicked. The constructor looks up each view by id and assigns it to
 * the activity's field, and unbind later clears those fields and the click listener.
 */
package com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class SchoolBoardListAty_ViewBinding implements Unbinder {
    private SchoolBoardListAty target;

    private View ibHistoryView;

    @UiThread
    public SchoolBoardListAty_ViewBinding(SchoolBoardListAty target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolBoardListAty_ViewBinding(final SchoolBoardListAty target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent from the layout or the view has a different
        // type, so a layout change surfaces at bind time.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
        target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        // This view is found first and cast afterwards because it also gets a click listener; the
        // reference is kept so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
        target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
        ibHistoryView = view;
        // A debouncing listener drops rapid repeat taps, so one burst of taps opens the search
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolBoardListAty target = this.target;
        // A second unbind throws instead of running again, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.btnAllList = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.tvbg = null;
        target.imgbg = null;
        target.ivBack = null;
        target.tvEmpty = null;
        target.ibHistory = null;
        target.rel_layout = null;

        // Removing the listener drops the anonymous class that holds the activity, so the view no
        // longer keeps it reachable.
        ibHistoryView.setOnClickListener(null);
        ibHistoryView = null;

    }
}
