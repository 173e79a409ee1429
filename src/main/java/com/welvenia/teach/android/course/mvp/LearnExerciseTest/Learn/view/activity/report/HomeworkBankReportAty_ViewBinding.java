/*
 * Connects HomeworkBankReportAty to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity field. It also attaches a debouncing click listener to five
 * clickable views, and each listener forwards every click to the activity's onViewClick. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per instance.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class HomeworkBankReportAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeworkBankReportAty target;

  /**
   * Holds the class selector so unbind can remove its listener; the four view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131499646;

  private View view2131495947;

  private View view2131495950;

  private View view2131496039;

  private View view2131493252;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public HomeworkBankReportAty_ViewBinding(HomeworkBankReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkBankReportAty_ViewBinding(final HomeworkBankReportAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // message names the field. The fields are therefore non-null after construction.
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tv_etime'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_average_rate = Utils.findRequiredViewAsType(source, R.id.tv_average_rate, "field 'tv_average_rate'", TextView.class);
    target.rl_filter_search = Utils.findRequiredViewAsType(source, R.id.rl_filter_search, "field 'rl_filter_search'", RelativeLayout.class);
    // This view is both stored in a field and given a click listener, so one lookup serves both;
    // castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_search_cls, "field 'tv_search_cls' and method 'onViewClick'");
    target.tv_search_cls = Utils.castView(view, R.id.tv_search_cls, "field 'tv_search_cls'", TextView.class);
    view2131499646 = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view2131495947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_student, "field 'll_search_student' and method 'onViewClick'");
    target.ll_search_student = Utils.castView(view, R.id.ll_search_student, "field 'll_search_student'", LinearLayout.class);
    view2131495950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_unfinish = Utils.findRequiredViewAsType(source, R.id.tv_unfinish, "field 'tv_unfinish'", TextView.class);
    target.tv_outstanding_rate = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_rate, "field 'tv_outstanding_rate'", TextView.class);
    target.tv_rejection_rate = Utils.findRequiredViewAsType(source, R.id.tv_rejection_rate, "field 'tv_rejection_rate'", TextView.class);
    target.tv_unfinish_label = Utils.findRequiredViewAsType(source, R.id.tv_unfinish_label, "field 'tv_unfinish_label'", TextView.class);
    target.reclerview_rightRate = Utils.findRequiredViewAsType(source, R.id.reclerview_rightRate, "field 'reclerview_rightRate'", RecyclerView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // ll_unfinish and btn_explain have no field in the activity; they are looked up only to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_unfinish, "method 'onViewClick'");
    view2131496039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onViewClick'");
    view2131493252 = view;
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
    HomeworkBankReportAty target = this.target;
    // Guards against a second call, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.tv_tname = null;
    target.tv_puser_name = null;
    target.iv_head = null;
    target.tv_ptime = null;
    target.tv_etime = null;
    target.tv_course = null;
    target.progress_circle = null;
    target.tv_average_rate = null;
    target.rl_filter_search = null;
    target.tv_search_cls = null;
    target.ll_search = null;
    target.ll_search_student = null;
    target.tv_unfinish = null;
    target.tv_outstanding_rate = null;
    target.tv_rejection_rate = null;
    target.tv_unfinish_label = null;
    target.reclerview_rightRate = null;
    target.reclerview = null;

    // Each listener is removed before its reference is cleared, so the detached views no longer
    // call back into the activity.
    view2131499646.setOnClickListener(null);
    view2131499646 = null;
    view2131495947.setOnClickListener(null);
    view2131495947 = null;
    view2131495950.setOnClickListener(null);
    view2131495950 = null;
    view2131496039.setOnClickListener(null);
    view2131496039 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
  }
}
