/*
 * Binds PathAnalyzeActivity's two radio buttons, its radio group and its pager to fields. Clicks
 * on both buttons go through debouncing listeners to onViewClicked(View). unbind() nulls the four
 * fields, then detaches and drops both listeners, and it throws if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PathAnalyzeActivity_ViewBinding implements Unbinder {
  private PathAnalyzeActivity target;

  /**
   * These two fields keep the button views so unbind() can remove their listeners after the
   * activity fields are nulled.
   */
  private View view2131497098;

  private View view2131497120;

  @UiThread
  public PathAnalyzeActivity_ViewBinding(PathAnalyzeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathAnalyzeActivity_ViewBinding(final PathAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    // The same View instance is cast into mRbLeft and given the click listener; a missing id or
    // wrong type throws here.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    view2131497098 = view;
    // The debouncing listener drops a second tap until it re-enables, so onViewClicked runs once
    // per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    view2131497120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and pager only need fields, not listeners, because the activity changes pages
    // through them directly.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathAnalyzeActivity target = this.target;
    // A second unbind finds target null and fails here rather than on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    view2131497098.setOnClickListener(null);
    view2131497098 = null;
    view2131497120.setOnClickListener(null);
    view2131497120 = null;
  }
}
