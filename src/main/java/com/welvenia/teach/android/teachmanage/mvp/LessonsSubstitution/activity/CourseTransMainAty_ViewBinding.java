/*
 * Binds CourseTransMainAty's views by id and wires clicks on rbOne and rbTwo to onViewClicked
 * through a debouncing listener. It keeps the two clicked views so unbind can remove their
 * listeners as well as null the fields; each lookup is required and fails at bind time if a view
 * is missing.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CourseTransMainAty_ViewBinding implements Unbinder {
  private CourseTransMainAty target;

  private View rbOneBoundView;
  private View rbTwoBoundView;

  @UiThread
  public CourseTransMainAty_ViewBinding(CourseTransMainAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTransMainAty_ViewBinding(final CourseTransMainAty target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'");
    target.rbOne = Utils.castView(view, R.id.rbOne, "field 'rbOne'", RadioButton.class);
    rbOneBoundView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so rapid taps
    // do not switch the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'");
    target.rbTwo = Utils.castView(view, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    rbTwoBoundView = view;
    // Both buttons share onViewClicked, which picks the page from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_headForm_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTransMainAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.mRg = null;
    target.mViewpager = null;
    target.ivHistory = null;
    target.ivBack = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    rbOneBoundView.setOnClickListener(null);
    rbOneBoundView = null;
    rbTwoBoundView.setOnClickListener(null);
    rbTwoBoundView = null;
  }
}
