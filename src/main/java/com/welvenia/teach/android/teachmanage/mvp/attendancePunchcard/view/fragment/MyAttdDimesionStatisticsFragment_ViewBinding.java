/*
 * Binds the personal attendance-statistics fragment's views into its fields and routes nine
 * clickable views to its onClickEvent handler. The constructor finds each required view, checks
 * its type, assigns it to the fragment, and for clickable views also keeps a local reference and
 * attaches a debouncing listener. unbind nulls the fragment's fields, detaches and drops those
 * listeners, and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MyAttdDimesionStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null state to reject a second call.
   */
  private MyAttdDimesionStatisticsFragment target;

  /**
   * These fields keep only the views that got a click listener, so that unbind can reach them even
   * when the fragment has no field for them, as with the previous and next arrows and the five rl_
   * rows.
   */
  private View view2131690314;
  private View view2131690312;
  private View view2131690093;
  private View view2131690094;
  private View view2131690116;
  private View view2131690121;
  private View view2131690124;
  private View view2131690136;
  private View view2131690141;

  /**
   * Runs on the UI thread with the inflated layout as source; if any listed id is absent, the
   * lookup throws and names the field or method in its message.
   */
  @UiThread
  public MyAttdDimesionStatisticsFragment_ViewBinding(final MyAttdDimesionStatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.ll_noterm_data = Utils.findRequiredViewAsType(source, R.id.ll_noterm_data, "field 'll_noterm_data'", LinearLayout.class);
    // The ll_data_view field is typed NestedScrollView despite its prefix, and the type check
    // enforces that class at this id.
    target.ll_data_view = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'll_data_view'", NestedScrollView.class);
    target.ll_switch_year_month = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'll_switch_year_month'", LinearLayout.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.rv_datetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rv_datetime'", RecyclerView.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.rv_genneral = Utils.findRequiredViewAsType(source, R.id.rv_genneral, "field 'rv_genneral'", RecyclerView.class);
    // ll_select_month is both stored on the fragment and made clickable, so the same view object
    // goes to the field and to the binding's own reference.
    view = Utils.findRequiredView(source, R.id.ll_select_month, "field 'll_select_month' and method 'onClickEvent'");
    target.ll_select_month = Utils.castView(view, R.id.ll_select_month, "field 'll_select_month'", LinearLayout.class);
    view2131690314 = view;
    // The listener closes over the final target parameter, which keeps the fragment reachable from
    // the view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source in this binding lands in onClickEvent, which receives the clicked
        // view to tell the nine of them apart.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'tv_change_date' and method 'onClickEvent'");
    target.tv_change_date = Utils.castView(view, R.id.tv_change_date, "field 'tv_change_date'", TextView.class);
    view2131690312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // cv_data_view is checked as a CardView from the support library.
    target.cv_data_view = Utils.findRequiredViewAsType(source, R.id.cv_data_view, "field 'cv_data_view'", CardView.class);
    target.rv_list_left = Utils.findRequiredViewAsType(source, R.id.rv_list_left, "field 'rv_list_left'", RecyclerView.class);
    target.rv_list_right = Utils.findRequiredViewAsType(source, R.id.rv_list_right, "field 'rv_list_right'", RecyclerView.class);
    // The previous and next arrows here have no fragment field; they are looked up only so a click
    // listener can be attached.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    view2131690093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The rl_ rows share their ids with the other statistics binding, but each binding searches
    // only its own source layout.
    view = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
    view2131690116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
    view2131690121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
    view2131690124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
    view2131690136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
    view2131690141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * CallSuper requires an overriding unbind to call this one, or the fields and listeners are left
   * in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAttdDimesionStatisticsFragment target = this.target;
    // A second call throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the 17 view fields releases the fragment's hold on views whose layout may already
    // be torn down.
    target.ll_noterm_data = null;
    target.ll_data_view = null;
    target.ll_switch_year_month = null;
    target.tv_statistics_date = null;
    target.rv_datetime = null;
    target.tv_late_count = null;
    target.tv_leave_early_count = null;
    target.tv_absence_count = null;
    target.tv_absenteeism_count = null;
    target.tv_leave_count = null;
    target.rv_genneral = null;
    target.ll_select_month = null;
    target.tv_change_date = null;
    target.ll_nodata = null;
    target.cv_data_view = null;
    target.rv_list_left = null;
    target.rv_list_right = null;

    // The listener is detached before the field is nulled, since after nulling the view can no
    // longer be reached from here.
    view2131690314.setOnClickListener(null);
    view2131690314 = null;
    view2131690312.setOnClickListener(null);
    view2131690312 = null;
    view2131690093.setOnClickListener(null);
    view2131690093 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690116.setOnClickListener(null);
    view2131690116 = null;
    view2131690121.setOnClickListener(null);
    view2131690121 = null;
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131690136.setOnClickListener(null);
    view2131690136 = null;
    view2131690141.setOnClickListener(null);
    view2131690141 = null;
  }
}
