/*
 * Binds the fragment's views by ID and sends clicks on the count, Submit and search views to
 * onViewClicked; unbind undoes both. Fields are written straight onto the fragment, and each
 * clickable view is kept here so its listener can be removed later.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CheckMeetingTeacherFragment_ViewBinding implements Unbinder {
    private CheckMeetingTeacherFragment target;

    private View view2131498850;
    private View view2131498887;
    private View view2131497123;

    @UiThread
    public CheckMeetingTeacherFragment_ViewBinding(final CheckMeetingTeacherFragment target, View source) {
        this.target = target;

        View view;
        // The Required lookups throw when the view is missing from the layout, naming the field or
        // method in the message.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
        target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
        view2131498850 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        view2131498887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'llSearch'", LinearLayout.class);
        // The search row is bound only for its click; the fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
        view2131497123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckMeetingTeacherFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mRecyclerview = null;
        target.mTvSelePerson = null;
        target.mTvSubmit = null;
        target.mLinBottom = null;
        target.llSearch = null;

        // Removing the listeners stops these views from holding a reference to the fragment.
        view2131498850.setOnClickListener(null);
        view2131498850 = null;
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
        view2131497123.setOnClickListener(null);
        view2131497123 = null;
    }
}
