/*
 * Fills the activity's annotated fields from a root view and wires the term, month and week
 * containers to their click handlers, then undoes this in unbind. The one-argument constructor
 * uses the window's decor view as the root. Each clickable container is kept in a field so unbind
 * can remove its listener. Clicks go through ButterKnife's DebouncingOnClickListener, which
 * ignores a repeat click that arrives right after one it has handled.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;

public class Stu_PerforStatisticAty_ViewBinding implements Unbinder {
  private Stu_PerforStatisticAty target;

  private View clTermClickView;
  private View clMonthClickView;
  private View clWeekClickView;

  @UiThread
  public Stu_PerforStatisticAty_ViewBinding(Stu_PerforStatisticAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_PerforStatisticAty_ViewBinding(final Stu_PerforStatisticAty target, View source) {
    this.target = target;

    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    View term = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(term, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    clTermClickView = term;
    term.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClTermClicked();
      }
    });
    target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
    target.imgTrangleMonth = Utils.findRequiredViewAsType(source, R.id.img_trangle_month, "field 'imgTrangleMonth'", ImageView.class);
    View month = Utils.findRequiredView(source, R.id.cl_month, "field 'clMonth' and method 'onClMonthClicked'");
    target.clMonth = Utils.castView(month, R.id.cl_month, "field 'clMonth'", ConstraintLayout.class);
    clMonthClickView = month;
    month.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClMonthClicked();
      }
    });
    target.tvWeekValue = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tvWeekValue'", TextView.class);
    target.imgTrangleWeek = Utils.findRequiredViewAsType(source, R.id.img_trangle_week, "field 'imgTrangleWeek'", ImageView.class);
    View week = Utils.findRequiredView(source, R.id.cl_week, "field 'clWeek' and method 'onClWeekClicked'");
    target.clWeek = Utils.castView(week, R.id.cl_week, "field 'clWeek'", ConstraintLayout.class);
    clWeekClickView = week;
    week.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClWeekClicked();
      }
    });
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  /**
   * A second call throws, because target is cleared on the first. Fields are nulled before the
   * listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    Stu_PerforStatisticAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTermValue = null;
    target.imgTrangle = null;
    target.clTerm = null;
    target.tvMonthValue = null;
    target.imgTrangleMonth = null;
    target.clMonth = null;
    target.tvWeekValue = null;
    target.imgTrangleWeek = null;
    target.clWeek = null;
    target.dateSwicher = null;

    clTermClickView.setOnClickListener(null);
    clTermClickView = null;
    clMonthClickView.setOnClickListener(null);
    clMonthClickView = null;
    clWeekClickView.setOnClickListener(null);
    clWeekClickView = null;
  }
}
