/*
 * Connects ChooseReportSearchAty's four view fields to their layout ids and sends clicks on the
 * clear icon and the cancel text to onViewClicked. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind nulls every bound field and throws if called a second
 * time.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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

import com.dalsarex.welvenia_student.R;

public class ChooseReportSearchAty_ViewBinding implements Unbinder {
    private ChooseReportSearchAty target;

    /**
     * Kept so unbind can remove the clear icon's click listener.
     */
    private View view2131494495;
    private View view2131499108;

    @UiThread
    public ChooseReportSearchAty_ViewBinding(ChooseReportSearchAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseReportSearchAty_ViewBinding(final ChooseReportSearchAty target, View source) {
        this.target = target;

        View view;
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        // The raw View is fetched first because the listener is attached to it; castView then
        // checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        view2131494495 = view;
        // DebouncingOnClickListener ignores further clicks on either bound view until the main
        // thread's next pass, so one rapid double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131499108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseReportSearchAty target = this.target;
        // target is nulled on the first call, so a repeat unbind fails here before touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtSearch = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.mRecyclerview = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the released activity.
        view2131494495.setOnClickListener(null);
        view2131494495 = null;
        view2131499108.setOnClickListener(null);
        view2131499108 = null;
    }
}
