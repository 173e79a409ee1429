/*
 * Connects PolicyMainLeftFragment to its layout. It finds each required view under the source root
 * and casts it into the fragment's field. For every clickable entry it keeps its own reference and
 * installs a click listener that forwards to the fragment's onClick. unbind reverses this by
 * setting the fragment fields to null and removing each stored listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyMainLeftFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private PolicyMainLeftFragment target;

    /**
     * These references are kept apart from the fragment fields so that unbind can still remove
     * each listener after those fields are set to null.
     */
    private View relSendPolicyView;
    private View relSendPolicyTestView;
    private View relSendPolicyExamView;
    private View relExamListView;
    private View relPolicyListView;
    private View tvPolicyListView;

    @UiThread
    public PolicyMainLeftFragment_ViewBinding(final PolicyMainLeftFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, so every listed
        // view must exist in the layout.
        view = Utils.findRequiredView(source, R.id.relSendPolicy, "field 'relSendPolicy' and method 'onClick'");
        target.relSendPolicy = Utils.castView(view, R.id.relSendPolicy, "field 'relSendPolicy'", RelativeLayout.class);
        relSendPolicyView = view;
        // The debouncing listener drops a click that arrives while a previous one is still
        // pending. It then passes the view to onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relSendPolicyTest, "field 'relSendPolicyTest' and method 'onClick'");
        target.relSendPolicyTest = Utils.castView(view, R.id.relSendPolicyTest, "field 'relSendPolicyTest'", RelativeLayout.class);
        relSendPolicyTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relSendPolicyExam, "field 'relSendPolicyExam' and method 'onClick'");
        target.relSendPolicyExam = Utils.castView(view, R.id.relSendPolicyExam, "field 'relSendPolicyExam'", RelativeLayout.class);
        relSendPolicyExamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relExamList, "field 'relExamList' and method 'onClick'");
        target.relExamList = Utils.castView(view, R.id.relExamList, "field 'relExamList'", RelativeLayout.class);
        relExamListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relPolicyList, "field 'relPolicyList' and method 'onClick'");
        target.relPolicyList = Utils.castView(view, R.id.relPolicyList, "field 'relPolicyList'", RelativeLayout.class);
        relPolicyListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lin is bound as a plain field with no listener, so unbind only sets it to null.
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvPolicyList, "field 'tvPolicyList' and method 'onClick'");
        target.tvPolicyList = Utils.castView(view, R.id.tvPolicyList, "field 'tvPolicyList'", TextView.class);
        tvPolicyListView = view;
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
        PolicyMainLeftFragment target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relSendPolicy = null;
        target.relSendPolicyTest = null;
        target.relSendPolicyExam = null;
        target.relExamList = null;
        target.relPolicyList = null;
        target.lin = null;
        target.tvPolicyList = null;

        // The listeners are removed from the stored views so that they no longer hold the fragment
        // after release.
        relSendPolicyView.setOnClickListener(null);
        relSendPolicyView = null;
        relSendPolicyTestView.setOnClickListener(null);
        relSendPolicyTestView = null;
        relSendPolicyExamView.setOnClickListener(null);
        relSendPolicyExamView = null;
        relExamListView.setOnClickListener(null);
        relExamListView = null;
        relPolicyListView.setOnClickListener(null);
        relPolicyListView = null;
        tvPolicyListView.setOnClickListener(null);
        tvPolicyListView = null;
    }
}
