/*
 * Binds ExecuteFragment's view fields to the views found by id in the inflated layout, and sends
 * clicks on the time text, the time row and the arrow to onViewClicked through debouncing
 * listeners. The three clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also clears the target's view fields and throws if the bindings were already
 * cleared.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExecuteFragment_ViewBinding implements Unbinder {
    private ExecuteFragment target;

    private View view2131500379;
    private View view2131496174;
    private View view2131494427;

    @UiThread
    public ExecuteFragment_ViewBinding(final ExecuteFragment target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout. The message names the field and method
        // that expected it.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view2131500379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sele_time, "field 'mLlSeleTime' and method 'onViewClicked'");
        target.mLlSeleTime = Utils.castView(view, R.id.ll_sele_time, "field 'mLlSeleTime'", LinearLayout.class);
        view2131496174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.view_no_data = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'view_no_data'", LinearLayout.class);
        // The arrow has no field on the target, so it is looked up only to attach its click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_arrow, "method 'onViewClicked'");
        view2131494427 = view;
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
        ExecuteFragment target = this.target;
        // Clearing target first means a second unbind call fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mLlSeleTime = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.mRvRecord = null;
        target.view_no_data = null;

        // Detaches the listeners so the views no longer call back into the fragment.
        view2131500379.setOnClickListener(null);
        view2131500379 = null;
        view2131496174.setOnClickListener(null);
        view2131496174 = null;
        view2131494427.setOnClickListener(null);
        view2131494427 = null;
    }
}
