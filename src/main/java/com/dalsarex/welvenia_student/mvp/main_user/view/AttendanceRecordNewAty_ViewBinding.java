/*
 * Connects the view fields of AttendanceRecordNewAty to its layout and sends back-button clicks to
 * onViewClicked, undoing both on unbind.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

public class AttendanceRecordNewAty_ViewBinding implements Unbinder {
  private AttendanceRecordNewAty target;

  private View backView;

  @UiThread
  public AttendanceRecordNewAty_ViewBinding(AttendanceRecordNewAty target) {
    // For an activity, the search starts at the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRecordNewAty_ViewBinding(final AttendanceRecordNewAty target, View source) {
    this.target = target;

    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so an error for a missing back button
    // mentions both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordNewAty target = this.target;
    // Unbinding twice throws; target is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classFindLayout = null;
    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listener drops the back view's reference to the activity, which the anonymous
    // listener holds through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
