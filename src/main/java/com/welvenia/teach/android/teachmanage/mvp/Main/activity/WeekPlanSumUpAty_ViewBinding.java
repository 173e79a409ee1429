/*
 * Binds WeekPlanSumUpAty's annotated fields to views found by id, sends clicks on six views to its
 * onViewClicked(View), and clears all of it in unbind. Each clickable view is also kept in a
 * private field here so that unbind can remove its listener. The source view must contain every
 * id, because each lookup is a required one.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekPlanSumUpAty_ViewBinding implements Unbinder {
  private WeekPlanSumUpAty target;

  private View llSearchView;

  private View linTitleSearchView;

  private View tvProgressSortView;

  private View tvScoreSortView;

  private View tvFinshSortView;

  private View tvCancleView;

  @UiThread
  public WeekPlanSumUpAty_ViewBinding(WeekPlanSumUpAty target) {
    // The window's decor view is the root, so this constructor needs the activity's content view
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekPlanSumUpAty_ViewBinding(final WeekPlanSumUpAty target, View source) {
    this.target = target;

    View view;
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The view is found once, stored in the target's field and kept here. Its debouncing listener
    // passes the clicked view on, so the activity's switch can match it by id.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linTitleSearch, "field 'linTitleSearch' and method 'onViewClicked'");
    target.linTitleSearch = Utils.castView(view, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
    linTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get a field only and no click listener.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.llTitle_01 = Utils.findRequiredViewAsType(source, R.id.ll_title_01, "field 'llTitle_01'", LinearLayout.class);
    target.llTitle_02 = Utils.findRequiredViewAsType(source, R.id.ll_title_02, "field 'llTitle_02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_sort, "field 'mTvProgressSort' and method 'onViewClicked'");
    target.mTvProgressSort = Utils.castView(view, R.id.tv_progress_sort, "field 'mTvProgressSort'", TextView.class);
    tvProgressSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_sort, "field 'mTvScoreSort' and method 'onViewClicked'");
    target.mTvScoreSort = Utils.castView(view, R.id.tv_score_sort, "field 'mTvScoreSort'", TextView.class);
    tvScoreSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh_sort, "field 'mTvFinshSort' and method 'onViewClicked'");
    target.mTvFinshSort = Utils.castView(view, R.id.tv_finsh_sort, "field 'mTvFinshSort'", TextView.class);
    tvFinshSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancle has no field in the activity; it is looked up only to attach the listener, and
    // this class alone keeps the reference.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekPlanSumUpAty target = this.target;
    // Calling unbind twice throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referring to its views; removing the listeners
    // below stops the views from referring to the activity.
    target.mReclerview = null;
    target.mRefreshLayout = null;
    target.llSearch = null;
    target.linTitleSearch = null;
    target.mEdtSearch = null;
    target.llTitle_01 = null;
    target.llTitle_02 = null;
    target.mTvProgressSort = null;
    target.mTvScoreSort = null;
    target.mTvFinshSort = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
    linTitleSearchView.setOnClickListener(null);
    linTitleSearchView = null;
    tvProgressSortView.setOnClickListener(null);
    tvProgressSortView = null;
    tvScoreSortView.setOnClickListener(null);
    tvScoreSortView = null;
    tvFinshSortView.setOnClickListener(null);
    tvFinshSortView = null;
    // The cancel view is detached like the others even though it has no activity field.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
