/*
 * Binds the statistics activity's tab views and date switcher into its fields. It routes clicks on
 * the three tab containers to onClTermClicked, onClMonthClicked and onClWeekClicked. The
 * constructor fills the fields, and unbind nulls them again and detaches the listeners. unbind can
 * run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui;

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

public class Stu_FlowPatrolSeeStatisticAty_ViewBinding implements Unbinder {
  private Stu_FlowPatrolSeeStatisticAty target;

  private View clTermView;
  private View clMonthView;
  private View clWeekView;

  @UiThread
  public Stu_FlowPatrolSeeStatisticAty_ViewBinding(Stu_FlowPatrolSeeStatisticAty target) {
    // With only the activity given, views are searched from its window's decor view, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FlowPatrolSeeStatisticAty_ViewBinding(final Stu_FlowPatrolSeeStatisticAty target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message, so layout changes fail at bind time rather than later.
    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    // The container is kept so unbind can remove its listener.
    clTermView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after the
    // current one, so a fast double tap re-initialises the switcher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTermClicked();
      }
    });
    target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
    target.imgTrangleMonth = Utils.findRequiredViewAsType(source, R.id.img_trangle_month, "field 'imgTrangleMonth'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.cl_month, "field 'clMonth' and method 'onClMonthClicked'");
    target.clMonth = Utils.castView(view2, R.id.cl_month, "field 'clMonth'", ConstraintLayout.class);
    clMonthView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClMonthClicked();
      }
    });
    target.tvWeekValue = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tvWeekValue'", TextView.class);
    target.imgTrangleWeek = Utils.findRequiredViewAsType(source, R.id.img_trangle_week, "field 'imgTrangleWeek'", ImageView.class);
    View view3 = Utils.findRequiredView(source, R.id.cl_week, "field 'clWeek' and method 'onClWeekClicked'");
    target.clWeek = Utils.castView(view3, R.id.cl_week, "field 'clWeek'", ConstraintLayout.class);
    clWeekView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClWeekClicked();
      }
    });
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FlowPatrolSeeStatisticAty target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to these views.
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

    // Removing the listeners stops the views' anonymous listeners, which capture target, from
    // keeping the activity reachable.
    clTermView.setOnClickListener(null);
    clTermView = null;
    clMonthView.setOnClickListener(null);
    clMonthView = null;
    clWeekView.setOnClickListener(null);
    clWeekView = null;
  }
}
