/*
 * Connects an AllSchoolSoreStatisticsAty's view fields to views found by id under a root view. It
 * sends clicks from four of them (ivLastTime, ivNextTime, tvAccumulate and tvNoAccumulate) to the
 * activity's onViewClicked. Every lookup is required, so the constructor can only succeed once the
 * activity's layout holds all these ids. unbind undoes the work by nulling the activity's fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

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

import com.welvenia.teach.android.teachmanage.R;

public class AllSchoolSoreStatisticsAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and a null value afterwards marks the binding as already
   * released.
   */
  private AllSchoolSoreStatisticsAty target;

  /**
   * Each view given a click listener is also kept here, only so that unbind can detach that
   * listener later.
   */
  private View view2131493638;

  private View view2131495432;

  private View view2131500838;

  private View view2131497437;

  @UiThread
  public AllSchoolSoreStatisticsAty_ViewBinding(AllSchoolSoreStatisticsAty target) {
    // Uses the window's decor view as the search root, so every lookup covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSchoolSoreStatisticsAty_ViewBinding(final AllSchoolSoreStatisticsAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view has a different type. A
    // layout change that drops one of these views therefore fails here, not later at a null field.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    // A clickable view is found once, cast into its field, remembered for unbind and then given a
    // listener. The quoted text names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'ivLastTime' and method 'onViewClicked'");
    target.ivLastTime = Utils.castView(view, R.id.iv_last_time, "field 'ivLastTime'", ImageView.class);
    view2131493638 = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_time, "field 'ivNextTime' and method 'onViewClicked'");
    target.ivNextTime = Utils.castView(view, R.id.iv_next_time, "field 'ivNextTime'", ImageView.class);
    view2131495432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_accumulate, "field 'tvAccumulate' and method 'onViewClicked'");
    target.tvAccumulate = Utils.castView(view, R.id.tv_accumulate, "field 'tvAccumulate'", TextView.class);
    view2131500838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_accumulate, "field 'tvNoAccumulate' and method 'onViewClicked'");
    target.tvNoAccumulate = Utils.castView(view, R.id.tv_no_accumulate, "field 'tvNoAccumulate'", TextView.class);
    view2131497437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSwitchYearMonth = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'llSwitchYearMonth'", LinearLayout.class);
    target.rvDatetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rvDatetime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field means a second call finds null and
    // throws instead of clearing twice.
    AllSchoolSoreStatisticsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the activity holds no views after unbinding.
    target.rvTab = null;
    target.ivLastTime = null;
    target.tvDate = null;
    target.ivNextTime = null;
    target.rvType = null;
    target.tvCount = null;
    target.tvAccumulate = null;
    target.rvList = null;
    target.llMainContent = null;
    target.tvNoData = null;
    target.tvNoAccumulate = null;
    target.llSwitchYearMonth = null;
    target.rvDatetime = null;

    // The listeners are removed too, because each anonymous listener keeps a reference to the
    // target.
    view2131493638.setOnClickListener(null);
    view2131493638 = null;
    view2131495432.setOnClickListener(null);
    view2131495432 = null;
    view2131500838.setOnClickListener(null);
    view2131500838 = null;
    view2131497437.setOnClickListener(null);
    view2131497437 = null;
  }
}
