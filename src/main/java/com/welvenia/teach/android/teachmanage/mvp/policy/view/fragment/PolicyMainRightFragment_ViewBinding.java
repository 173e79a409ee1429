/*
 * Binds the three text entries of PolicyMainRightFragment and gives each a click listener that
 * forwards the tapped view to the fragment's onClick. unbind sets the fields to null and removes
 * the listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyMainRightFragment_ViewBinding implements Unbinder {
    private PolicyMainRightFragment target;

    /**
     * Kept separately so the listeners can be removed after the fragment fields are set to null.
     */
    private View tvSendExamView;
    private View tvTestListView;
    private View tvReguListView;

    @UiThread
    public PolicyMainRightFragment_ViewBinding(final PolicyMainRightFragment target, View source) {
        this.target = target;

        View view;
        // Each id must be present in the layout, or findRequiredView throws with the description
        // text.
        view = Utils.findRequiredView(source, R.id.tvSendExam, "field 'tvSendExam' and method 'onClick'");
        target.tvSendExam = Utils.castView(view, R.id.tvSendExam, "field 'tvSendExam'", TextView.class);
        tvSendExamView = view;
        // The debouncing listener passes the view on, so onClick can tell the three entries apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTestList, "field 'tvTestList' and method 'onClick'");
        target.tvTestList = Utils.castView(view, R.id.tvTestList, "field 'tvTestList'", TextView.class);
        tvTestListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReguList, "field 'tvReguList' and method 'onClick'");
        target.tvReguList = Utils.castView(view, R.id.tvReguList, "field 'tvReguList'", TextView.class);
        tvReguListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyMainRightFragment target = this.target;
        // Only one unbind is allowed. A repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendExam = null;
        target.tvTestList = null;
        target.tvReguList = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        tvSendExamView.setOnClickListener(null);
        tvSendExamView = null;
        tvTestListView.setOnClickListener(null);
        tvTestListView = null;
        tvReguListView.setOnClickListener(null);
        tvReguListView = null;
    }
}
