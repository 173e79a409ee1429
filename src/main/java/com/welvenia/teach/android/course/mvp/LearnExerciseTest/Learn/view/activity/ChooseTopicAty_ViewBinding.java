/*
 * Connects ChooseTopicAty to its layout using ButterKnife. The constructor finds four views by id
 * and stores them in the activity's fields. It also attaches click listeners to four views, and
 * all of them forward to onViewClick, so that method has to tell them apart by the view it
 * receives. The clicked views are kept here so unbind can detach their listeners; after unbind the
 * activity's view fields are null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class ChooseTopicAty_ViewBinding implements Unbinder {
  private ChooseTopicAty target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View view4122;

  private View view4121;

  private View view40fc;

  private View view4154;

  @UiThread
  public ChooseTopicAty_ViewBinding(ChooseTopicAty target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTopicAty_ViewBinding(final ChooseTopicAty target, View source) {
    this.target = target;

    View view;
    // tv_topic_count is both a field and a click target, so one lookup serves both and the view is
    // cast afterwards; findRequiredView fails at bind time if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_topic_count, "field 'tv_topic_count' and method 'onViewClick'");
    target.tv_topic_count = Utils.castView(view, R.id.tv_topic_count, "field 'tv_topic_count'", TextView.class);
    view4122 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_type_fliter = Utils.findRequiredViewAsType(source, R.id.tv_type_fliter, "field 'tv_type_fliter'", TextView.class);
    target.tv_smart_fliter = Utils.findRequiredViewAsType(source, R.id.tv_smart_fliter, "field 'tv_smart_fliter'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    // tv_publish, ll_type_filter and ll_smart_filter are click targets only, with no matching
    // field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClick'");
    view4121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "method 'onViewClick'");
    view40fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smart_filter, "method 'onViewClick'");
    view4154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTopicAty target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic_count = null;
    target.tv_type_fliter = null;
    target.tv_smart_fliter = null;
    target.lvData = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view4122.setOnClickListener(null);
    view4122 = null;
    view4121.setOnClickListener(null);
    view4121 = null;
    view40fc.setOnClickListener(null);
    view40fc = null;
    view4154.setOnClickListener(null);
    view4154 = null;
  }
}
