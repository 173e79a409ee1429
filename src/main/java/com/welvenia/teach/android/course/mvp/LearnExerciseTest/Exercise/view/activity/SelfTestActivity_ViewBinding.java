/*
 * Binds SelfTestActivity's pager and number label to views looked up under a root view. It sends
 * clicks on the number label, the commit label and the back icon to the activity's one
 * onViewClicked handler. The constructor needs the layout to be in place already, because every
 * lookup must find its view. unbind undoes each binding once and throws if it is called again.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class SelfTestActivity_ViewBinding implements Unbinder {
  private SelfTestActivity target;

  /**
   * Each clicked view is kept in a field so unbind can remove its listener later; this one is the
   * tv_num view, which is also stored in mTvNum.
   */
  private View view2131500191;

  private View view2131495906;

  private View view2131495812;

  @UiThread
  public SelfTestActivity_ViewBinding(SelfTestActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfTestActivity_ViewBinding(final SelfTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type. A broken layout therefore fails at bind time, not on
    // first use.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view2131500191 = view;
    // The debouncing listener drops a rapid second tap, so one tap runs onViewClicked only once;
    // the view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "method 'onViewClicked'");
    view2131495906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131495812 = view;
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
    SelfTestActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a second unbind
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvNum = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131500191.setOnClickListener(null);
    view2131500191 = null;
    view2131495906.setOnClickListener(null);
    view2131495906 = null;
    view2131495812.setOnClickListener(null);
    view2131495812 = null;
  }
}
