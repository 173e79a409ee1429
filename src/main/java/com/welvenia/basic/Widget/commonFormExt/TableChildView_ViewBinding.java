/*
 * Connects TableChildView's annotated fields to views found in a source view, and routes clicks on
 * the arrow row, its title and its icon to onClickedArrow. TableChildView passes its inflated
 * content view as the source, which selects the two-argument constructor. unbind reverses this
 * work by nulling the fields and removing the three click listeners, and it can run only once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.HeaderListView;

public class TableChildView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private TableChildView target;

    /**
     * These three references exist only so unbind can remove the click listeners set on them.
     */
    private View viewLlArrow;
    private View viewTitle;
    private View viewArrow;

    @UiThread
    public TableChildView_ViewBinding(TableChildView target) {
        // Uses the target itself as the hierarchy to search.
        this(target, target);
    }

    @UiThread
    public TableChildView_ViewBinding(final TableChildView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source, and castView throws when
        // the view is not a LinearLayout. A layout lacking the arrow row therefore fails at bind
        // time.
        view = Utils.findRequiredView(source, R.id.ll_form_tableChild_arrow, "field 'll_form_tableChild_arrow' and method 'onClickedArrow'");
        target.ll_form_tableChild_arrow = Utils.castView(view, R.id.ll_form_tableChild_arrow, "field 'll_form_tableChild_arrow'", LinearLayout.class);
        viewLlArrow = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap toggles the
        // expansion state once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedArrow();
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_form_tableChild_arrow_title, "field 'tv_form_tableChild_arrow_title' and method 'onClickedArrow'");
        target.tv_form_tableChild_arrow_title = Utils.castView(view, R.id.tv_form_tableChild_arrow_title, "field 'tv_form_tableChild_arrow_title'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedArrow();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_form_tableChild_arrow, "field 'iv_form_tableChild_arrow' and method 'onClickedArrow'");
        target.iv_form_tableChild_arrow = Utils.castView(view, R.id.iv_form_tableChild_arrow, "field 'iv_form_tableChild_arrow'", ImageView.class);
        viewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedArrow();
            }
        });

        // The list view gets no listener, so unbind needs no stored reference for it.
        target.hlv_tablechild =  Utils.findRequiredViewAsType(source, R.id.hlv_form_tableChild, "field 'hlv_tablechild'", HeaderListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TableChildView target = this.target;
        // A second call throws IllegalStateException before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_form_tableChild_arrow = null;
        target.tv_form_tableChild_arrow_title = null;
        target.iv_form_tableChild_arrow = null;
        target.hlv_tablechild = null;


        //点击代理处理
        viewLlArrow.setOnClickListener(null);
        viewLlArrow = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewArrow.setOnClickListener(null);
        viewArrow = null;
    }


}
