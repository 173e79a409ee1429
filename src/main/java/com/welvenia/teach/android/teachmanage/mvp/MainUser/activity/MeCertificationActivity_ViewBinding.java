/*
 * Wires MeCertificationActivity's views by id: it looks up the back icon, the pager and the tab
 * layout under the given root. Clicks on the back icon go through a debouncing listener into
 * onViewClicked. unbind reverses this by nulling the fields and removing the click listener, and
 * it throws IllegalStateException if called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class MeCertificationActivity_ViewBinding implements Unbinder {
    private MeCertificationActivity target;

    private View backView;

    @UiThread
    public MeCertificationActivity_ViewBinding(MeCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeCertificationActivity_ViewBinding(final MeCertificationActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, and the description names both
        // uses in case iv_back is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
        target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
        // Kept so unbind can detach the listener after the target's fields are cleared.
        backView = view;
        // The debouncing wrapper drops clicks that arrive in quick succession before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mback = null;
        target.mViewPager = null;
        target.tabLayout = null;

        // Removing the listener stops the view from reaching the activity through it after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
