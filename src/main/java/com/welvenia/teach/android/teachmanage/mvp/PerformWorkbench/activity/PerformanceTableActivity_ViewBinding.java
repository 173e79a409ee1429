/*
 * Binds PerformanceTableActivity's header and tab views to its fields and sends clicks on rb_left,
 * rb_right, iv_desc and iv_back through debouncing listeners to onViewClicked(View). Every lookup
 * is required, so if the layout lacks any of the nine ids, the constructor throws. unbind() nulls
 * the nine fields first, then detaches and drops the four listeners, and throws
 * IllegalStateException on a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PerformanceTableActivity_ViewBinding implements Unbinder {
  private PerformanceTableActivity target;

  /**
   * These four fields hold the clickable views so unbind() can detach their listeners after the
   * activity fields are cleared.
   */
  private View view2131497098;

  private View view2131497120;

  private View view2131494970;

  private View view2131494853;

  @UiThread
  public PerformanceTableActivity_ViewBinding(PerformanceTableActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTableActivity_ViewBinding(final PerformanceTableActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is found once, cast into the field, and that same instance receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    view2131497098 = view;
    // The debouncing listener swallows repeat taps until it re-enables, so a quick double tap on a
    // tab or on back calls onViewClicked once.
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
    // The group, pager, header background and titles are bound without listeners; a wrong view
    // type throws at this point.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    target.ivHeadFormBg = Utils.findRequiredViewAsType(source, R.id.iv_headForm_bg, "field 'ivHeadFormBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_desc, "field 'ivDesc' and method 'onViewClicked'");
    target.ivDesc = Utils.castView(view, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
    view2131494970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button's listener leads to a plain finish() in the activity, separate from its
    // hardware-back path.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494853 = view;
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
    PerformanceTableActivity target = this.target;
    // A second call finds target null and throws instead of touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;
    target.ivHeadFormBg = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.ivDesc = null;
    target.ivBack = null;

    // Removing the listeners stops any view that outlives the binding from calling into the
    // finished activity.
    view2131497098.setOnClickListener(null);
    view2131497098 = null;
    view2131497120.setOnClickListener(null);
    view2131497120 = null;
    view2131494970.setOnClickListener(null);
    view2131494970 = null;
    view2131494853.setOnClickListener(null);
    view2131494853 = null;
  }
}
