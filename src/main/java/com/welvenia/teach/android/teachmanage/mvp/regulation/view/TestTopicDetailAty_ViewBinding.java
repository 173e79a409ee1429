/*
 * Binds TestTopicDetailAty's counter, ViewPager and previous and next buttons from a layout
 * source, and routes clicks on those buttons and on the all-topics row to onClickEvent through
 * debouncing listeners. The clickable views are kept so that unbind can detach their listeners
 * after nulling the activity's fields. Unbind works once; a repeat call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TestTopicDetailAty_ViewBinding implements Unbinder {
  private TestTopicDetailAty target;

  private View tvLastTopicView;
  private View tvNextTopicView;
  private View llAllTopicView;

  @UiThread
  public TestTopicDetailAty_ViewBinding(TestTopicDetailAty target) {
    // The default source is the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestTopicDetailAty_ViewBinding(final TestTopicDetailAty target, View source) {
    this.target = target;

    target.tvTopticNum = Utils.findRequiredViewAsType(source, R.id.tvTopticNum, "field 'tvTopticNum'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    View view;
    // The same View instance becomes the typed field, the reference kept for unbind, and the click
    // source. The message names the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tvLastTopic, "field 'tvLastTopic' and method 'onClickEvent'");
    target.tvLastTopic = Utils.castView(view, R.id.tvLastTopic, "field 'tvLastTopic'", TextView.class);
    tvLastTopicView = view;
    // The three listeners all forward to one handler, which dispatches on the clicked view's id.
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
    // The all-topics row has no activity field. It is looked up only to attach the click listener,
    // which is why its message mentions only the method.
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
    TestTopicDetailAty target = this.target;
    // Clearing target first makes any second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopticNum = null;
    target.mViewpager = null;
    target.tvLastTopic = null;
    target.tvNextTopic = null;

    // Each stored view has its listener removed so clicks can no longer reach the unbound
    // activity. Then the reference is dropped.
    tvLastTopicView.setOnClickListener(null);
    tvLastTopicView = null;
    tvNextTopicView.setOnClickListener(null);
    tvNextTopicView = null;
    llAllTopicView.setOnClickListener(null);
    llAllTopicView = null;
  }
}
