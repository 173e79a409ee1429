/*
 * Butter Knife binding for PolicyTestAty. The constructor looks up each view by id into the
 * activity's fields and wires submit, previous, next and the all-topics row to onClickEvent
 * through debouncing listeners. unbind reverses this, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PolicyTestAty_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private PolicyTestAty target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvSubmitView;
  private View tvLastTopicView;
  private View tvNextTopicView;
  private View llAllTopicView;

  @UiThread
  public PolicyTestAty_ViewBinding(PolicyTestAty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyTestAty_ViewBinding(final PolicyTestAty target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field, if the layout lacks the id.
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tvLeftTime, "field 'tvLeftTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvTopticNum = Utils.findRequiredViewAsType(source, R.id.tvTopticNum, "field 'tvTopticNum'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvLastTopic, "field 'tvLastTopic' and method 'onClickEvent'");
    target.tvLastTopic = Utils.castView(view, R.id.tvLastTopic, "field 'tvLastTopic'", TextView.class);
    tvLastTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextTopic, "field 'tvNextTopic' and method 'onClickEvent'");
    target.tvNextTopic = Utils.castView(view, R.id.tvNextTopic, "field 'tvNextTopic'", TextView.class);
    tvNextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // llAllTopic has no field; it is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.llAllTopic, "method 'onClickEvent'");
    llAllTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyTestAty target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvSubmit = null;
    target.tvTopticNum = null;
    target.mViewpager = null;
    target.tvLastTopic = null;
    target.tvNextTopic = null;

    // Listeners are removed so the views no longer reference the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvLastTopicView.setOnClickListener(null);
    tvLastTopicView = null;
    tvNextTopicView.setOnClickListener(null);
    tvNextTopicView = null;
    llAllTopicView.setOnClickListener(null);
    llAllTopicView = null;
  }
}
