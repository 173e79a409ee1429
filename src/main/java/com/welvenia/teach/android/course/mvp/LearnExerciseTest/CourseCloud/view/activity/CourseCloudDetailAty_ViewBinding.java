/*
 * Binds CourseCloudDetailAty's views by id and routes taps on the comment, collect and buy views
 * to its onViewClicked. The constructor looks up each view, fails if one is missing or of the
 * wrong type, keeps the clickable ones and attaches debouncing listeners. unbind reverses that and
 * may run only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class CourseCloudDetailAty_ViewBinding implements Unbinder {
  private CourseCloudDetailAty target;

  /**
   * Each clickable view is kept so unbind can detach its listener after the target fields have
   * been cleared.
   */
  private View view7f0c170a;

  private View view7f0c1706;

  private View view7f0c16a9;

  @UiThread
  public CourseCloudDetailAty_ViewBinding(CourseCloudDetailAty target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCloudDetailAty_ViewBinding(final CourseCloudDetailAty target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f0c170a = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, and onViewClicked adds its
    // own fast double click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view7f0c1706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f0c16a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCloudDetailAty target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpager = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvBuy = null;

    // Listeners are removed through the kept views, since the target's fields are already null at
    // this point.
    view7f0c170a.setOnClickListener(null);
    view7f0c170a = null;
    view7f0c1706.setOnClickListener(null);
    view7f0c1706 = null;
    view7f0c16a9.setOnClickListener(null);
    view7f0c16a9 = null;
  }
}
