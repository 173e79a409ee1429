/*
 * Binds the search-and-choose activity's list, empty-state layout, selected-person label, bottom
 * bar, search box and clear icon from a root view into the activity's fields. It also sends clicks
 * on the clear icon, cancel and submit views to the activity's single onViewClicked method. Each
 * lookup uses Butter Knife's required-view helpers, so a missing id throws during construction
 * rather than leaving a null field. The three clicked views are held in private fields so that
 * unbind can detach their listeners after it has nulled the activity's fields.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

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

import com.welvenia.homeschool.R;

public class SearchSolitairPersonChooseAty_ViewBinding implements Unbinder {
    private SearchSolitairPersonChooseAty target;

    private View imgSearchCleanClickView;
    private View tvCancleView;
    private View tvSubmitView;

    @UiThread
    public SearchSolitairPersonChooseAty_ViewBinding(SearchSolitairPersonChooseAty target) {
        // Uses the window's decor view as the lookup root, so this form works only after the
        // activity's content view holds these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchSolitairPersonChooseAty_ViewBinding(final SearchSolitairPersonChooseAty target, View source) {
        this.target = target;

        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
        target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        imgSearchCleanClickView = view;
        // All three listeners call the same target.onViewClicked, so that method has to branch on
        // the clicked view's id to tell clear, cancel and submit apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cancel and submit have no field on the activity; this binding keeps the only reference,
        // and unbind needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSolitairPersonChooseAty target = this.target;
        // Clearing target before touching any fields means a second unbind call throws here
        // instead of failing partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearch = null;
        target.mNoDataView = null;
        target.mTvSelPerson = null;
        target.linBottom = null;
        target.mEdtSearch = null;
        target.imgSearchClean = null;

        // Listeners are removed from the views kept here, so the activity is no longer reachable
        // through them once unbind returns.
        imgSearchCleanClickView.setOnClickListener(null);
        imgSearchCleanClickView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
