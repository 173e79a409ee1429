/*
 * Connects the fragment's two clickable views to its onViewClicked handler and later detaches
 * them, keeping each view in a field so unbind can reach it.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class CheckFrequentMeetingUserFragment_ViewBinding implements Unbinder {
    private CheckFrequentMeetingUserFragment target;

    private View view7f0c15c5;
    private View view7f0c15e6;

    @UiThread
    public CheckFrequentMeetingUserFragment_ViewBinding(CheckFrequentMeetingUserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the handler when the id is absent from the
        // layout, so a layout without tvSelPerson cannot be bound.
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "method 'onViewClicked'");
        view7f0c15c5 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        view7f0c15e6 = view;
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
        // A second unbind throws; clearing the listeners below drops the anonymous listeners that
        // hold the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0c15c5.setOnClickListener(null);
        view7f0c15c5 = null;
        view7f0c15e6.setOnClickListener(null);
        view7f0c15e6 = null;
    }
}
