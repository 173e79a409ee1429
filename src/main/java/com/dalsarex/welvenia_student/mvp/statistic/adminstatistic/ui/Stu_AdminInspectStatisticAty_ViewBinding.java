/*
 * Attaches the activity's annotated fields and click handlers to a view tree for ButterKnife. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * target. It also gives the term, month and week containers click listeners that call the matching
 * handler. unbind reverses this by nulling the fields and detaching those listeners, and it can
 * run only once.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.ui;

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

public class Stu_AdminInspectStatisticAty_ViewBinding implements Unbinder {
  private Stu_AdminInspectStatisticAty target;

  /**
   * The three tab containers are kept here so unbind can remove their click listeners.
   */
  private View clTermView;
  private View clMonthView;
  private View clWeekView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  @UiThread
  public Stu_AdminInspectStatisticAty_ViewBinding(Stu_AdminInspectStatisticAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_AdminInspectStatisticAty_ViewBinding(final Stu_AdminInspectStatisticAty target,
      View source) {
    this.target = target;

    View view;
    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    // The description string names the field and method so that the error raised when the view is
    // missing points at them.
    view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    clTermView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so one
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTermClicked();
      }
    });
    target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
    target.imgTrangleMonth = Utils.findRequiredViewAsType(source, R.id.img_trangle_month, "field 'imgTrangleMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_month, "field 'clMonth' and method 'onClMonthClicked'");
    target.clMonth = Utils.castView(view, R.id.cl_month, "field 'clMonth'", ConstraintLayout.class);
    clMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClMonthClicked();
      }
    });
    target.tvWeekValue = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tvWeekValue'", TextView.class);
    target.imgTrangleWeek = Utils.findRequiredViewAsType(source, R.id.img_trangle_week, "field 'imgTrangleWeek'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_week, "field 'clWeek' and method 'onClWeekClicked'");
    target.clWeek = Utils.castView(view, R.id.cl_week, "field 'clWeek'", ConstraintLayout.class);
    clWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    Stu_AdminInspectStatisticAty target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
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

    // Removing the listeners means the container views no longer hold callbacks into the activity.
    clTermView.setOnClickListener(null);
    clTermView = null;
    clMonthView.setOnClickListener(null);
    clMonthView = null;
    clWeekView.setOnClickListener(null);
    clWeekView = null;
  }
}
