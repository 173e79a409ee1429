/*
 * Binds the fragment's view fields from the inflated layout and routes taps on ivAdd to
 * onViewClicked; unbind clears the fields and the listener again.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaHistoryLeftFragment_ViewBinding implements Unbinder {
    private EvaHistoryLeftFragment target;

    private View ivAddView;

    @UiThread
    public EvaHistoryLeftFragment_ViewBinding(final EvaHistoryLeftFragment target, View source) {
        this.target = target;

        // The findRequired calls throw when the layout lacks the id, so each bound view must exist
        // in the fragment's layout.
        target.relNoData = Utils.findRequiredViewAsType(source, R.id.relNoData, "field 'relNoData'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        // Kept so that unbind can detach the click listener after the field is cleared.
        ivAddView = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing the
        // tap on to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);

        target.relSearchTips = Utils.findRequiredViewAsType(source, R.id.relSearchTips, "field 'relSearchTips'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaHistoryLeftFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relNoData = null;
        target.ivAdd = null;
        target.rvList = null;
        target.relSearchTips = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
