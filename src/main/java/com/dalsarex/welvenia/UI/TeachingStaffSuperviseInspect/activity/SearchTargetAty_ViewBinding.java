/*
 * Wires an activity's views by looking each up by id under a root view, storing them in the
 * activity's fields, and sending clicks on the cancel text and the clear icon to the activity's
 * one onViewClicked handler. All lookups happen in the constructor. unbind undoes them by nulling
 * the fields and removing the listeners, and it may run only once.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SearchTargetAty_ViewBinding implements Unbinder {
    private SearchTargetAty target;
    private View viewTvCancle;
    private View viewImgSearchClean;

    @UiThread
    public SearchTargetAty_ViewBinding(SearchTargetAty target) {
        // With no root given, lookups start at the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTargetAty_ViewBinding(final SearchTargetAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails right away, quoting the description string, when the id is
        // absent, so a missing view breaks binding here rather than later.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // Kept so that unbind can still remove the listener after the activity's field is cleared.
        viewTvCancle = view;
        // The debouncing listener ignores repeated clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        viewImgSearchClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_target, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTargetAty target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancle = null;
        target.editText = null;
        target.imgSearchClean = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous handlers' references to the activity.
        viewTvCancle.setOnClickListener(null);
        viewTvCancle = null;
        viewImgSearchClean.setOnClickListener(null);
        viewImgSearchClean = null;
    }
}
