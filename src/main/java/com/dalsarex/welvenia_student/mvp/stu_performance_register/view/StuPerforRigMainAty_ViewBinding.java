/*
 * Connects the views of StuPerforRigMainAty to its fields and click handlers, and later
 * disconnects them. The constructor finds each required view under a root view, casts it, stores
 * it on the activity and attaches debouncing click listeners that forward to the activity's
 * handlers. It also keeps its own reference to every clickable view. unbind reverses all of this:
 * it clears the activity's fields, detaches the listeners and drops its own references, and it may
 * run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

public class StuPerforRigMainAty_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, so a second unbind call fails.
   */
  private StuPerforRigMainAty target;

  /**
   * The binding keeps clickable views itself so unbind can detach their listeners, even for views
   * that have no field on the activity.
   */
  private View relSelIdentityView;

  private View btnDateView;

  private View btnTimeView;

  private View linTabView;

  private View imgBackView;

  private View imgHisRecordView;

  @UiThread
  public StuPerforRigMainAty_ViewBinding(StuPerforRigMainAty target) {
    // The window decor view is the search root, so the activity's content view must be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuPerforRigMainAty_ViewBinding(final StuPerforRigMainAty target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error points at the right member.
    view = Utils.findRequiredView(source, R.id.relSelIdentity, "field 'relSelIdentity' and method 'onViewClicked'");
    target.relSelIdentity = Utils.castView(view, R.id.relSelIdentity, "field 'relSelIdentity'", RelativeLayout.class);
    relSelIdentityView = view;
    // The debouncing listener ignores a repeat click in the same frame, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    // The date and time buttons share onViewClicked with the identity row and linTab. The handler
    // receives the clicked view, so it has to branch on its id.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onViewClicked'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
    btnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // linTab has no field on the activity. Only its listener is wired, so the view is held only in
    // linTabView.
    view = Utils.findRequiredView(source, R.id.linTab, "method 'onViewClicked'");
    linTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and history handlers take no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onImgBackClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_his_record, "method 'onImgHisRecordClicked'");
    imgHisRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgHisRecordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuPerforRigMainAty target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released, and any later access sees null.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.relSelIdentity = null;
    target.tvIdentity = null;
    target.btnDate = null;
    target.btnTime = null;
    target.tvTitle = null;
    target.tvRemind = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // activity after unbinding.
    relSelIdentityView.setOnClickListener(null);
    relSelIdentityView = null;
    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    linTabView.setOnClickListener(null);
    linTabView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgHisRecordView.setOnClickListener(null);
    imgHisRecordView = null;
  }
}
