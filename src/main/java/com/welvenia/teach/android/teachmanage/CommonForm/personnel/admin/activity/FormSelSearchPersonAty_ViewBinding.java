/*
 * Connects FormSelSearchPersonAty's four view fields to views found under a root view, and sends
 * clicks on the cancel view to onViewClicked through a DebouncingOnClickListener. unbind clears
 * those fields and the click listener, and it can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class FormSelSearchPersonAty_ViewBinding implements Unbinder {
    private FormSelSearchPersonAty target;
    /**
     * Holds the cancel view so unbind can detach its listener after the activity's fields are
     * cleared.
     */
    private View view2131499584;

    @UiThread
    public FormSelSearchPersonAty_ViewBinding(FormSelSearchPersonAty target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FormSelSearchPersonAty_ViewBinding(final FormSelSearchPersonAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; its message names both the field and the
        // click method that need this view.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131499584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextTip = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mTextTip'", ClearTextEditText.class);
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormSelSearchPersonAty target = this.target;
        // target is set to null on the first call, so a second unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancle = null;
        target.mTextTip = null;
        target.xtabLayout = null;
        target.viewpager = null;

        // Removing the listener drops the anonymous class's reference to the activity it captured.
        view2131499584.setOnClickListener(null);
        view2131499584 = null;
    }
}
