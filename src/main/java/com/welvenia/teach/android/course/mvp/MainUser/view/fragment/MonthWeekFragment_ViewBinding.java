/*
 * Binds a MonthWeekFragment's view fields to the views with matching ids inside a given root view.
 * It also routes clicks on the date-time row to the fragment's onViewClicked through a debounced
 * listener. The constructor is annotated to run on the UI thread and needs the inflated layout.
 * unbind undoes all of this once, nulling every field and detaching the listener; a second call
 * throws IllegalStateException. The clicked row is also kept in a private field so that unbind can
 * still reach it.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.course.R;
import com.github.mikephil.charting.charts.BarChart;

public class MonthWeekFragment_ViewBinding implements Unbinder {
  private MonthWeekFragment target;

  private View view2131494578;

  @UiThread
  public MonthWeekFragment_ViewBinding(final MonthWeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type, and the quoted text names the field in that error.
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_one, "field 'mBarChart'", BarChart.class);
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    // The row is looked up untyped first because it serves both a field and the click handler, and
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.linDataTime, "field 'linDataTime' and method 'onViewClicked'");
    target.linDataTime = Utils.castView(view, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    // Kept here because unbind nulls the fragment's field before it detaches the listener.
    view2131494578 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive while one click is
    // still being handled, so onViewClicked does not run twice for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvCCount = Utils.findRequiredViewAsType(source, R.id.tvCCount, "field 'tvCCount'", TextView.class);
    target.tvKCount = Utils.findRequiredViewAsType(source, R.id.tvKCount, "field 'tvKCount'", TextView.class);
    target.tvQCount = Utils.findRequiredViewAsType(source, R.id.tvQCount, "field 'tvQCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthWeekFragment target = this.target;
    // This guard makes unbind one-shot: the first call clears target, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the guard above instead of nulling
    // the fields again.
    this.target = null;

    target.circle_progress = null;
    target.tvProcess = null;
    target.mBarChart = null;
    target.barChartrTotalRG = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvCCount = null;
    target.tvKCount = null;
    target.tvQCount = null;

    // The listener captures the fragment, so it is removed here so the row no longer refers to it.
    view2131494578.setOnClickListener(null);
    view2131494578 = null;
  }
}
