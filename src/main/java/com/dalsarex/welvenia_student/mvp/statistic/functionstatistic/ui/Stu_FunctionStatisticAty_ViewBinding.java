/*
 * Connects the activity's @BindView fields and @OnClick methods to the layout. The constructor
 * finds each required view under source, casts it to the field's type and stores it on target. The
 * term, month and week containers get listeners that call onClTermClicked, onClMonthClicked and
 * onClWeekClicked. unbind sets every bound field to null, removes the three listeners and may run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.ui;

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

public class Stu_FunctionStatisticAty_ViewBinding implements Unbinder {
  private Stu_FunctionStatisticAty target;

  /**
   * The three clickable containers are kept so that unbind can remove their listeners.
   */
  private View view2131493537;

  private View view2131493520;

  private View view2131493540;

  @UiThread
  public Stu_FunctionStatisticAty_ViewBinding(Stu_FunctionStatisticAty target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FunctionStatisticAty_ViewBinding(final Stu_FunctionStatisticAty target, View source) {
    this.target = target;

    View view;
    target.tvTermValue = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tvTermValue'", TextView.class);
    target.imgTrangle = Utils.findRequiredViewAsType(source, R.id.img_trangle, "field 'imgTrangle'", ImageView.class);
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.cl_term, "field 'clTerm' and method 'onClTermClicked'");
    target.clTerm = Utils.castView(view, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    view2131493537 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one's
    // posted reset, so a quick double tap calls onClTermClicked once.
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
    view2131493520 = view;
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
    view2131493540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClWeekClicked();
      }
    });
    // The date switcher gets no listener here; the activity registers itself through
    // initDateViewData.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FunctionStatisticAty target = this.target;
    // A second call fails here, because the first call set target to null.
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

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    view2131493537.setOnClickListener(null);
    view2131493537 = null;
    view2131493520.setOnClickListener(null);
    view2131493520 = null;
    view2131493540.setOnClickListener(null);
    view2131493540 = null;
  }
}
