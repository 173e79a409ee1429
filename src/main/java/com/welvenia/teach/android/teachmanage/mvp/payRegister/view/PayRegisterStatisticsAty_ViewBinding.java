/*
 * Connects PayRegisterStatisticsAty's annotated fields and click handler to views found under a
 * root view. The constructor looks up each id, casts it, stores it in the activity field and, for
 * the three buttons and back icon, installs a debouncing listener that forwards to onViewClicked.
 * Those clicked views are also kept here so unbind can detach their listeners, clear the activity
 * fields and mark the binding as used.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PayRegisterStatisticsAty_ViewBinding implements Unbinder {
  private PayRegisterStatisticsAty target;

  private View rbThreeView;
  private View rbTwoView;
  private View rbOneView;
  private View ivBackView;

  @UiThread
  public PayRegisterStatisticsAty_ViewBinding(PayRegisterStatisticsAty target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRegisterStatisticsAty_ViewBinding(final PayRegisterStatisticsAty target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'");
    target.rbOne = Utils.castView(view, R.id.rbOne, "field 'rbOne'", RadioButton.class);
    rbOneView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'");
    target.rbTwo = Utils.castView(view, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbThree, "field 'rbThree' and method 'onViewClicked'");
    target.rbThree = Utils.castView(view, R.id.rbThree, "field 'rbThree'", RadioButton.class);
    rbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener, so no view reference is kept for it.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRegisterStatisticsAty target = this.target;
    // A second unbind fails because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.mViewpager = null;
    target.ivBack = null;

    // Removing each listener drops the anonymous listener that still holds the activity.
    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    rbThreeView.setOnClickListener(null);
    rbThreeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
