/*
 * Connects MonthFragment's fields to views in its layout, failing with a message naming the field
 * if a view is missing or of the wrong type. It also routes clicks on both arrow buttons to
 * clickView. unbind reverses all of this, and it may run only once per binding.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MonthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private MonthFragment target;

  /**
   * The left arrow is kept so unbind can remove its click listener.
   */
  private View view2131499408;

  /**
   * The right arrow is kept for the same reason as the left one.
   */
  private View view2131499409;

  @UiThread
  public MonthFragment_ViewBinding(final MonthFragment target, View source) {
    this.target = target;

    View view;
    target.ll_REStatisticsSummarizing_timetypeMonth = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timetypeMonth, "field 'll_REStatisticsSummarizing_timetypeMonth'", LinearLayout.class);
    target.ll_REStatisticsSummarizing_timetypeMonth_year = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timetypeMonth_year, "field 'll_REStatisticsSummarizing_timetypeMonth_year'", LinearLayout.class);
    // The view is looked up once and then cast, because it serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow, "field 'tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow' and method 'clickView'");
    target.tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow = Utils.castView(view, R.id.tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow, "field 'tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow'", Button.class);
    view2131499408 = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one before
    // reaching clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_REStatisticsSummarizing_timetypeMonth_year = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timetypeMonth_year, "field 'tv_REStatisticsSummarizing_timetypeMonth_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow, "field 'tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow' and method 'clickView'");
    target.tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow = Utils.castView(view, R.id.tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow, "field 'tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow'", Button.class);
    view2131499409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.recyclerView_REStatisticsSummarizing_timetypeMonth = Utils.findRequiredViewAsType(source, R.id.recyclerView_REStatisticsSummarizing_timetypeMonth, "field 'recyclerView_REStatisticsSummarizing_timetypeMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthFragment target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_REStatisticsSummarizing_timetypeMonth = null;
    target.ll_REStatisticsSummarizing_timetypeMonth_year = null;
    target.tv_REStatisticsSummarizing_timetypeMonth_year_leftArrow = null;
    target.tv_REStatisticsSummarizing_timetypeMonth_year = null;
    target.tv_REStatisticsSummarizing_timetypeMonth_year_rightArrow = null;
    target.recyclerView_REStatisticsSummarizing_timetypeMonth = null;

    // Removing the listeners lets the views stop holding a reference to the fragment through the
    // click callbacks.
    view2131499408.setOnClickListener(null);
    view2131499408 = null;
    view2131499409.setOnClickListener(null);
    view2131499409 = null;
  }
}
