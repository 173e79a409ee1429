/*
 * Connects WeekPlanSumUpAty's bound fields and click handler to the views under a root view. The
 * constructor looks up each required id in source, casts it, stores it on the activity, and for
 * the six clickable views installs a listener that forwards to onViewClicked. It keeps references
 * to those six views so that unbind can detach their listeners; unbind also nulls every bound
 * field on the activity and can run only once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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

import com.dalsarex.welvenia_student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekPlanSumUpAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WeekPlanSumUpAty target;

  /**
   * Each of these six fields holds one clickable view so that unbind can remove its listener.
   */
  private View view2131496166;

  private View view2131495485;

  private View view2131499969;

  private View view2131500177;

  private View view2131499469;

  private View view2131499108;

  @UiThread
  public WeekPlanSumUpAty_ViewBinding(WeekPlanSumUpAty target) {
    // The one-argument form binds against the window's decor view, so ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekPlanSumUpAty_ViewBinding(final WeekPlanSumUpAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field for that error message.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Views that are both a field and a click source are looked up once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131496166 = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linTitleSearch, "field 'linTitleSearch' and method 'onViewClicked'");
    target.linTitleSearch = Utils.castView(view, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
    view2131495485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.llTitle_01 = Utils.findRequiredViewAsType(source, R.id.ll_title_01, "field 'llTitle_01'", LinearLayout.class);
    target.llTitle_02 = Utils.findRequiredViewAsType(source, R.id.ll_title_02, "field 'llTitle_02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_sort, "field 'mTvProgressSort' and method 'onViewClicked'");
    target.mTvProgressSort = Utils.castView(view, R.id.tv_progress_sort, "field 'mTvProgressSort'", TextView.class);
    view2131499969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_sort, "field 'mTvScoreSort' and method 'onViewClicked'");
    target.mTvScoreSort = Utils.castView(view, R.id.tv_score_sort, "field 'mTvScoreSort'", TextView.class);
    view2131500177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh_sort, "field 'mTvFinshSort' and method 'onViewClicked'");
    target.mTvFinshSort = Utils.castView(view, R.id.tv_finsh_sort, "field 'mTvFinshSort'", TextView.class);
    view2131499469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancle has no field on the activity, only a click handler, so it is stored here but never
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499108 = view;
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
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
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

    // Each listener is removed before the reference is dropped, so these views stop calling into
    // the activity.
    view2131496166.setOnClickListener(null);
    view2131496166 = null;
    view2131495485.setOnClickListener(null);
    view2131495485 = null;
    view2131499969.setOnClickListener(null);
    view2131499969 = null;
    view2131500177.setOnClickListener(null);
    view2131500177 = null;
    view2131499469.setOnClickListener(null);
    view2131499469 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
  }
}
