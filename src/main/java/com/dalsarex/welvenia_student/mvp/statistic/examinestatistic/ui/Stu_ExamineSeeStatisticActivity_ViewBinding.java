/*
 * Connects the activity's annotated fields and click handlers to views in its window. Each bound
 * field is looked up by id and assigned directly on the activity. The term, month and week
 * containers forward clicks to onClTermClicked, onClMonthClicked and onClWeekClicked. The three
 * container views are kept so that unbind can detach their listeners and clear every bound field,
 * after which the binding cannot be used again.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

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

public class Stu_ExamineSeeStatisticActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which uses it to detect a second call.
   */
  private Stu_ExamineSeeStatisticActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the month and week fields
   * below serve the same purpose.
   */
  private View clTermView;

  private View clMonthView;

  private View clWeekView;

  @UiThread
  public Stu_ExamineSeeStatisticActivity_ViewBinding(Stu_ExamineSeeStatisticActivity target) {
    // Binds against the decor view, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_ExamineSeeStatisticActivity_ViewBinding(final Stu_ExamineSeeStatisticActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has a different type.
    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    View view;
    // The container is fetched once as a plain View, cast for the field, and kept for listener
    // setup and later removal.
    view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    clTermView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap calls onClTermClicked only once.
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
    Stu_ExamineSeeStatisticActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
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

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click listeners.
    clTermView.setOnClickListener(null);
    clTermView = null;
    clMonthView.setOnClickListener(null);
    clMonthView = null;
    clWeekView.setOnClickListener(null);
    clWeekView = null;
  }
}
