/*
 * Joins the fragment's list and empty-text fields to views in the inflated layout. The constructor
 * looks up both ids as required views of the expected types. unbind nulls both fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CABookHomeIncomeUserDefinedFragment_ViewBinding implements Unbinder {
    private CABookHomeIncomeUserDefinedFragment target;

    @UiThread
    public CABookHomeIncomeUserDefinedFragment_ViewBinding(CABookHomeIncomeUserDefinedFragment target,
                                                           View source) {
        this.target = target;

        target.recycleview_classAccountBookKome_income_list = Utils.findRequiredViewAsType(source, R.id.recycleview_classAccountBookKome_income_list, "field 'recycleview_classAccountBookKome_income_list'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CABookHomeIncomeUserDefinedFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview_classAccountBookKome_income_list = null;
        target.tv_no_data = null;
    }
}
