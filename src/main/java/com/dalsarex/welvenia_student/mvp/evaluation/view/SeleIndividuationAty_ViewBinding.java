/*
 * Connects SeleIndividuationAty's tab layout, back button and pager to the layout by id and sends
 * back-button clicks to its onViewClicked. A missing id throws an exception naming the field.
 * unbind releases the fields and the click listener, and throws if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class SeleIndividuationAty_ViewBinding implements Unbinder {
  private SeleIndividuationAty target;

  private View ivBackView;

  @UiThread
  public SeleIndividuationAty_ViewBinding(SeleIndividuationAty target) {
    // With no source view given, views are found in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleIndividuationAty_ViewBinding(final SeleIndividuationAty target, View source) {
    this.target = target;

    View view;
    target.mXtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXtabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept only so unbind can detach the click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleIndividuationAty target = this.target;
    // target is cleared below, so this check turns a repeated unbind into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtabLayout = null;
    target.mIvBack = null;
    target.mViewPager = null;

    // Clearing the listener stops the back button from holding a reference to the finished
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
