/*
 * Connects WeekFragment's annotated fields to views in its inflated layout and routes clicks on
 * both year arrows to clickView. The constructor looks up each required view and assigns it to the
 * target. The two arrow views are also kept here so unbind can detach their listeners. unbind
 * clears the target's view fields and those listeners, and it may run only once per binding.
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

/**
 * Binds WeekFragment's views and connects the two year arrows to clickView.
 */
public class WeekFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private WeekFragment target;

  /**
   * Left arrow view, kept so unbind can remove its click listener.
   */
  private View view2131499408;

  /**
   * Right arrow view, kept for the same reason as the left one.
   */
  private View view2131499409;

  @UiThread
  public WeekFragment_ViewBinding(final WeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view has another type. A renamed layout view therefore fails at bind time.
    target.ll_REStatisticsSummarizing_timetypeWeek = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timetypeWeek, "field 'll_REStatisticsSummarizing_timetypeWeek'", LinearLayout.class);
    target.ll_REStatisticsSummarizing_timetypeWeek_year = Utils.findRequiredViewAsType(source, R.id.ll_REStatisticsSummarizing_timetypeWeek_year, "field 'll_REStatisticsSummarizing_timetypeWeek_year'", LinearLayout.class);
    // Looked up as a plain View first, so the same object can receive the listener and also be
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow, "field 'tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow' and method 'clickView'");
    target.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow = Utils.castView(view, R.id.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow, "field 'tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow'", Button.class);
    view2131499408 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap does not reach clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_REStatisticsSummarizing_timetypeWeek_year = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_timetypeWeek_year, "field 'tv_REStatisticsSummarizing_timetypeWeek_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow, "field 'tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow' and method 'clickView'");
    target.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow = Utils.castView(view, R.id.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow, "field 'tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow'", Button.class);
    view2131499409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.recyclerView_REStatisticsSummarizing_timetypeWeek = Utils.findRequiredViewAsType(source, R.id.recyclerView_REStatisticsSummarizing_timetypeWeek, "field 'recyclerView_REStatisticsSummarizing_timetypeWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure below cannot lead to a repeat unbind on the same
    // target.
    this.target = null;

    target.ll_REStatisticsSummarizing_timetypeWeek = null;
    target.ll_REStatisticsSummarizing_timetypeWeek_year = null;
    target.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow = null;
    target.tv_REStatisticsSummarizing_timetypeWeek_year = null;
    target.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow = null;
    target.recyclerView_REStatisticsSummarizing_timetypeWeek = null;

    // Each listener captures the target, so removing them lets the fragment be released even if
    // the arrow views outlive it.
    view2131499408.setOnClickListener(null);
    view2131499408 = null;
    view2131499409.setOnClickListener(null);
    view2131499409 = null;
  }
}
