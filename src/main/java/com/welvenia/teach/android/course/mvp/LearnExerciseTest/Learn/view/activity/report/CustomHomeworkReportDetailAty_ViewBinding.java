/*
 * Connects the homework report detail activity to its layout: the binding constructor looks up
 * eleven views by id, stores each in a field of the activity, and attaches a click handler to the
 * back button that forwards to onViewClick. unbind() reverses this by clearing those fields and
 * detaching the handler. Binding must happen once, after the activity's layout is inflated, and
 * unbind may be called only once afterwards.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class CustomHomeworkReportDetailAty_ViewBinding implements Unbinder {
  private CustomHomeworkReportDetailAty target;

  /**
   * Holds the iv_back view so unbind() can remove the listener it was given, since that anonymous
   * listener captures target.
   */
  private View view7f0c072b;

  @UiThread
  public CustomHomeworkReportDetailAty_ViewBinding(CustomHomeworkReportDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHomeworkReportDetailAty_ViewBinding(final CustomHomeworkReportDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, so a layout change that drops or retypes one of these views fails at bind time rather
    // than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    target.ll_correct_view = Utils.findRequiredViewAsType(source, R.id.ll_correct_view, "field 'll_correct_view'", LinearLayout.class);
    target.tv_correct_content = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tv_correct_content'", TextView.class);
    target.tv_correct_name = Utils.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tv_correct_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    target.recycler_correct = Utils.findRequiredViewAsType(source, R.id.recycler_correct, "field 'recycler_correct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0c072b = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on back reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHomeworkReportDetailAty target = this.target;
    // target is nulled right after this check, so a second unbind() call always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_score = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.recycler_media = null;
    target.ll_correct_view = null;
    target.tv_correct_content = null;
    target.tv_correct_name = null;
    target.iv_img = null;
    target.recycler_correct = null;

    // Detaching the listener first lets the activity be released even if the back view outlives
    // this binding.
    view7f0c072b.setOnClickListener(null);
    view7f0c072b = null;
  }
}
