/*
 * Binds the two views of AttendanceAutoPunchCardAty, the tab strip and the pager, by id from a
 * source view into the activity's fields, and clears them again in unbind. Create it once the
 * content view exists; unbind can run only once, because a second call finds the target already
 * null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceAutoPunchCardAty_ViewBinding implements Unbinder {
  private AttendanceAutoPunchCardAty target;

  @UiThread
  public AttendanceAutoPunchCardAty_ViewBinding(AttendanceAutoPunchCardAty target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // layout must already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceAutoPunchCardAty_ViewBinding(AttendanceAutoPunchCardAty target, View source) {
    this.target = target;

    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAutoPunchCardAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
  }
}
