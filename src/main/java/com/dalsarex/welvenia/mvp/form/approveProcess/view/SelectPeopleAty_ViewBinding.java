/*
 * Binds a SelectPeopleAty to its layout: the constructor finds the people list, the selected-count
 * text, the submit text, the tip text and the bottom bar under a root view and stores them in the
 * activity's fields. Click listeners on the count text, the submit text and the search row all
 * call the activity's onViewClicked, which tells them apart by view id. unbind may run once; it
 * clears the fields and all three listeners.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectPeopleAty_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, so a second unbind call throws.
     */
    private SelectPeopleAty target;

    /**
     * Views whose click listeners were set here, kept so unbind can remove those listeners.
     */
    private View view2131304257;
    private View view2131304258;
    private View view2131299918;

    @UiThread
    public SelectPeopleAty_ViewBinding(SelectPeopleAty target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPeopleAty_ViewBinding(final SelectPeopleAty target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when its id is absent from the source, so the layout must
        // contain every id bound here.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_selectPeople_search, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_approveProcess_selectPeople_selPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
        target.mTvSelPerson = Utils.castView(view, R.id.tv_approveProcess_selectPeople_selPerson, "field 'mTvSelPerson'", TextView.class);
        view2131304257 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot post two events
        // or open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approveProcess_selectPeople_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_approveProcess_selectPeople_submit, "field 'mTvSubmit'", TextView.class);
        view2131304258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_approveProcess_selectPeople_bottom, "field 'llBottom'", LinearLayout.class);
        // The search row has no field in the activity; only its listener is bound, and its view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_approveProcess_selectPeople_search, "method 'onViewClicked'");
        view2131299918 = view;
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
        SelectPeopleAty target = this.target;
        // Guards against unbinding twice; the stored views would be null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mTvSelPerson = null;
        target.mTvSubmit = null;
        target.mTextTip = null;
        target.llBottom = null;

        // Listeners are removed through the stored views, because the activity's fields were set
        // to null just above.
        view2131304257.setOnClickListener(null);
        view2131304257 = null;
        view2131304258.setOnClickListener(null);
        view2131304258 = null;
        view2131299918.setOnClickListener(null);
        view2131299918 = null;
    }
}
