/*
 * Binds JobRoleActivity's pager and tab-layout fields by view id and clears them again on unbind.
 * The one-argument constructor looks the views up under the activity's decor view. A missing or
 * wrongly typed view makes the lookup throw. A second unbind throws IllegalStateException because
 * target is already null.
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

public class JobRoleActivity_ViewBinding implements Unbinder {
    private JobRoleActivity target;

    @UiThread
    public JobRoleActivity_ViewBinding(JobRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobRoleActivity_ViewBinding(JobRoleActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later unbind fails the null check above.
        this.target = null;

        target.mViewPager = null;
        target.tabLayout = null;
    }
}
