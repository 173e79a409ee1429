/*
 * Binds QuanLoadMoreAty's annotated view fields to views found by id under a root view, and sends
 * clicks on the clear icon and the cancel text to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind reverses the work: it nulls the
 * fields and removes the click listeners, and it can run once only.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class QuanLoadMoreAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that bindings are already
     * cleared.
     */
    private QuanLoadMoreAty target;

    /**
     * Kept so unbind can detach the click listeners after the target's own fields have been
     * nulled.
     */
    private View imgSearchCleanView;
    private View tvCancleView;

    @UiThread
    public QuanLoadMoreAty_ViewBinding(QuanLoadMoreAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuanLoadMoreAty_ViewBinding(final QuanLoadMoreAty target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
        // Required lookups fail with an error naming the field and method when the id is missing
        // from the root view.
        View view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        imgSearchCleanView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.linSearch = Utils.findRequiredViewAsType(source, R.id.linSearch, "field 'linSearch'", LinearLayout.class);
        target.linHead = Utils.findRequiredViewAsType(source, R.id.linHead, "field 'linHead'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuanLoadMoreAty target = this.target;
        // A second call throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.lvData = null;
        target.linSearch = null;
        target.linHead = null;

        imgSearchCleanView.setOnClickListener(null);
        imgSearchCleanView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
    }
}
