/*
 * Connects the views of a RegulationTestAty layout to the activity's fields and sends four
 * clickable views to its onClickEvent, then reverses all of it in unbind. The constructor looks up
 * each required view by id under a root view, casts it, and stores it on the target. Each view
 * that gets a listener is also kept in a field here, so unbind can detach that listener after it
 * clears the target's fields. unbind can run only once, because it clears target first and throws
 * if target is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationTestAty_ViewBinding implements Unbinder {
  private RegulationTestAty target;

  /**
   * Kept only so unbind can remove the click listener; the other views need no such field because
   * they have no listener.
   */
  private View tvSubmitView;
  private View tvLastTopicView;
  private View tvNextTopicView;
  private View llAllTopicView;

  @UiThread
  public RegulationTestAty_ViewBinding(RegulationTestAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationTestAty_ViewBinding(final RegulationTestAty target, View source) {
    this.target = target;

    View view;
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tvLeftTime, "field 'tvLeftTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a fast double tap calls onClickEvent once.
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
    // llAllTopic has no field on the activity, only a click handler, so the description names just
    // the method and the view is held only in llAllTopicView.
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
    RegulationTestAty target = this.target;
    // The target is cleared before the fields are nulled, so a second call fails here with a clear
    // message instead of part-way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvSubmit = null;
    target.tvTopticNum = null;
    target.mViewpager = null;
    target.tvLastTopic = null;
    target.tvNextTopic = null;

    // Removing each listener drops the anonymous listener and its reference to the activity. The
    // view reference is then released.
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
