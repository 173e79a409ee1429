/*
 * Binds ExperienceActivity's pager and tab views by id when it is constructed, and sets them back
 * to null in unbind. The one-argument constructor uses the activity's window as the view root.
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

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    // The decor view is the root of the whole window, so both ids are searched for across the full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
  }
}
