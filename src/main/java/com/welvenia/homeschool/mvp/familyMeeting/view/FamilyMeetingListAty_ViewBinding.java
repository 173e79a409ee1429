/*
 * Binds the seven views of the family meeting list screen into the activity's fields, and clears
 * them in unbind. No click listeners are attached here, because the activity sets those itself in
 * initView. Every lookup throws if its id is absent or the view has the wrong type.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class FamilyMeetingListAty_ViewBinding implements Unbinder {
    private FamilyMeetingListAty target;

    @UiThread
    public FamilyMeetingListAty_ViewBinding(FamilyMeetingListAty target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyMeetingListAty_ViewBinding(FamilyMeetingListAty target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
        target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMeetingListAty target = this.target;
        // Unbinding twice throws, because the first call nulls this.target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.mLv = null;
        target.flNoData = null;
        target.ivAdd = null;
    }
}
