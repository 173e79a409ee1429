/*
 * Binds a PeopleSearchAty to its layout: the constructor finds the search box, clean icon, cancel
 * text, result list and no-data view under a root view and stores them in the activity's fields.
 * Taps on the clean icon and the cancel text go to the activity's onViewClicked through debounced
 * listeners. unbind may run once; it clears the activity's fields and both listeners.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.view;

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

import com.dalsarex.welvenia.R;

public class PeopleSearchAty_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, so a second unbind call throws.
     */
    private PeopleSearchAty target;

    /**
     * Clean-icon view, kept so unbind can remove its click listener.
     */
    private View view2131298226;
    private View view2131304337;

    @UiThread
    public PeopleSearchAty_ViewBinding(PeopleSearchAty target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeopleSearchAty_ViewBinding(final PeopleSearchAty target, View source) {
        this.target = target;

        View view;
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        // findRequiredView fails when the id is absent from the source, so each bound id must
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        view2131298226 = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131304337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_search, "field 'mRecyclerview'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeopleSearchAty target = this.target;
        // Guards against unbinding twice, which would otherwise null the fields again and remove
        // listeners from views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtSearch = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.mRecyclerview = null;
        target.mNoDataView = null;

        // Listeners are removed through the stored views, because the activity's fields were set
        // to null just above.
        view2131298226.setOnClickListener(null);
        view2131298226 = null;
        view2131304337.setOnClickListener(null);
        view2131304337 = null;
    }
}
