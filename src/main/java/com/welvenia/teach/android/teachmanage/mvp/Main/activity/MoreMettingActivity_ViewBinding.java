/*
 * Connects MoreMettingActivity's six view fields to the views in its layout and routes clicks on
 * the two "more" links to onMoreNoticeClick and onMoreRecordClick. The constructor must run after
 * the layout is set, since each required lookup fails with an exception naming the field when its
 * view is absent. unbind reverses every assignment, detaches both listeners, and may be called
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MoreMettingActivity_ViewBinding implements Unbinder {
    private MoreMettingActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners before clearing these
     * fields.
     */
    private View view2131500452;
    private View view2131500454;

    @UiThread
    public MoreMettingActivity_ViewBinding(MoreMettingActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreMettingActivity_ViewBinding(final MoreMettingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
        target.tv_record_title = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tv_record_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_notice, "field 'tv_more_notice' and method 'onMoreNoticeClick'");
        target.tv_more_notice = Utils.castView(view, R.id.tv_more_notice, "field 'tv_more_notice'", TextView.class);
        view2131500452 = view;
        // Clicks go through Butter Knife's debouncing listener, which ignores rapid repeat clicks,
        // before reaching the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreNoticeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_record, "field 'tv_more_record' and method 'onMoreRecordClick'");
        target.tv_more_record = Utils.castView(view, R.id.tv_more_record, "field 'tv_more_record'", TextView.class);
        view2131500454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreRecordClick();
            }
        });
        target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
        target.recycler_record = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recycler_record'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMettingActivity target = this.target;
        // A second call finds target null and throws, so unbind must be called at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tv_notice_title = null;
        target.tv_record_title = null;
        target.tv_more_notice = null;
        target.tv_more_record = null;
        target.recycler_notice = null;
        target.recycler_record = null;

        // Removing the listeners drops the reference to the activity that each anonymous listener
        // holds.
        view2131500452.setOnClickListener(null);
        view2131500452 = null;
        view2131500454.setOnClickListener(null);
        view2131500454 = null;
    }
}
