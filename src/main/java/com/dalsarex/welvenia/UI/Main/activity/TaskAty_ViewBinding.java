/*
 * Binds a TaskAty to its layout. It finds six required views in the given root, assigns each to
 * the activity field of the matching type, and attaches debouncing click listeners to three of
 * them. The scan image calls onScanClick, while the search bar and the switch text both call
 * onViewClicked with the view that was clicked. unbind clears the fields and detaches the three
 * listeners, and may be called only once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;

public class TaskAty_ViewBinding implements Unbinder {
    private TaskAty target;

    /**
     * References to the three clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131757884;
    private View view2131756498;
    private View view2131757883;

    @UiThread
    public TaskAty_ViewBinding(TaskAty target) {
        // Searches from the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskAty_ViewBinding(final TaskAty target, View source) {
        this.target = target;

        View view;
        // Throws an IllegalStateException naming the field if the id is absent; castView below
        // does the same if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.imgScan, "field 'imgScan' and method 'onScanClick'");
        target.imgScan = Utils.castView(view, R.id.imgScan, "field 'imgScan'", ImageView.class);
        view2131757884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScanClick();
            }
        });
        // The field rsmLv is bound to the id activity_collection_lv; the two names differ, so
        // renaming either one must keep this pairing.
        target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", RefreshSwipeMenuListView.class);
        target.dataTotalLL = Utils.findRequiredViewAsType(source, R.id.data_total_ll, "field 'dataTotalLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linTitleSearch, "field 'linTitleSearch' and method 'onViewClicked'");
        target.linTitleSearch = Utils.castView(view, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
        view2131756498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Shared handler for linTitleSearch and tvSwitch; it receives the clicked view so
                // it can tell which one was tapped.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        view2131757883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskAty target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgScan = null;
        target.rsmLv = null;
        target.dataTotalLL = null;
        target.linTitleSearch = null;
        target.tvSwitch = null;
        target.tvTitle = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view2131757884.setOnClickListener(null);
        view2131757884 = null;
        view2131756498.setOnClickListener(null);
        view2131756498 = null;
        view2131757883.setOnClickListener(null);
        view2131757883 = null;
    }
}
