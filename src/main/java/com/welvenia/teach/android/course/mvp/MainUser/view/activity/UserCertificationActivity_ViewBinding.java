/*
 * Binds the certification activity's pager and tab layout from a root view into its fields, and
 * clears them on unbind. The one-argument form searches the window's decor view, and a second
 * unbind throws.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.course.R;

public class UserCertificationActivity_ViewBinding implements Unbinder {
    private UserCertificationActivity target;

    @UiThread
    public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
        // Needs the activity's content view already set, since both lookups are required and fail
        // when an id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any repeated call fails at the check above.
        this.target = null;

        target.mViewPager = null;
        target.tabLayout = null;
    }
}
