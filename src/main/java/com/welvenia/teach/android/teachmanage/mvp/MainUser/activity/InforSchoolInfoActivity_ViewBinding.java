/*
 * Binds the activity's view pager and tab layout fields by looking up ids view_pager and tablayout
 * under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as root, so it must run after setContentView, and each lookup throws if the
 * id is missing or the view has another type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class InforSchoolInfoActivity_ViewBinding implements Unbinder {
    private InforSchoolInfoActivity target;

    @UiThread
    public InforSchoolInfoActivity_ViewBinding(InforSchoolInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InforSchoolInfoActivity_ViewBinding(InforSchoolInfoActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforSchoolInfoActivity target = this.target;
        // A second unbind call throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tabLayout = null;
    }
}
