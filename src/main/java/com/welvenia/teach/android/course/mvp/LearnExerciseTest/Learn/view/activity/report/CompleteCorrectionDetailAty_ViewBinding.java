/*
 * Binds CompleteCorrectionDetailAty's annotated fields to views found under a root view and routes
 * back-button clicks to onViewClick. unbind clears those fields and the listener.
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

import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class CompleteCorrectionDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CompleteCorrectionDetailAty target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131494699;

  @UiThread
  public CompleteCorrectionDetailAty_ViewBinding(CompleteCorrectionDetailAty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteCorrectionDetailAty_ViewBinding(final CompleteCorrectionDetailAty target,
      View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type. The description string names the field in
    // the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.recycler_answer = Utils.findRequiredViewAsType(source, R.id.recycler_answer, "field 'recycler_answer'", RecyclerView.class);
    target.ll_correct_view = Utils.findRequiredViewAsType(source, R.id.ll_correct_view, "field 'll_correct_view'", LinearLayout.class);
    target.recycler_correct = Utils.findRequiredViewAsType(source, R.id.recycler_correct, "field 'recycler_correct'", RecyclerView.class);
    target.tv_correct_content = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tv_correct_content'", TextView.class);
    target.tv_correct_name = Utils.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tv_correct_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    target.holoCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.holoCircularProgressBar, "field 'holoCircularProgressBar'", HoloCircularProgressBar.class);
    target.tv_rpercent = Utils.findRequiredViewAsType(source, R.id.tv_rpercent, "field 'tv_rpercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131494699 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first has been
    // handled.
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
    CompleteCorrectionDetailAty target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_score = null;
    target.recycler_answer = null;
    target.ll_correct_view = null;
    target.recycler_correct = null;
    target.tv_correct_content = null;
    target.tv_correct_name = null;
    target.iv_img = null;
    target.holoCircularProgressBar = null;
    target.tv_rpercent = null;

    // Removing the listener drops the button's reference to the activity.
    view2131494699.setOnClickListener(null);
    view2131494699 = null;
  }
}
