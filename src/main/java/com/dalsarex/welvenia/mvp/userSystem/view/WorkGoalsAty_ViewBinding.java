/*
 * Connects WorkGoalsAty's annotated view fields and its click handler to views found under a root
 * view, and undoes that in unbind. Both clickable views lead into the same onViewClicked, which
 * tells them apart by id. The two listener views are kept so unbind can detach their listeners.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia.R;

public class WorkGoalsAty_ViewBinding implements Unbinder {
  private WorkGoalsAty target;

  private View relAddWorkPlanView;

  private View btnSubmitView;

  @UiThread
  public WorkGoalsAty_ViewBinding(WorkGoalsAty target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkGoalsAty_ViewBinding(final WorkGoalsAty target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception whose message uses this description; castView fails the
    // same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_add_work_plan, "field 'relAddWorkPlan' and method 'onViewClicked'");
    target.relAddWorkPlan = Utils.castView(view, R.id.rel_add_work_plan, "field 'relAddWorkPlan'", RelativeLayout.class);
    relAddWorkPlanView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    target.tvAddWorkGoals = Utils.findRequiredViewAsType(source, R.id.tv_add_work_goals, "field 'tvAddWorkGoals'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkGoalsAty target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listeners drops the references between the activity and its
    // views.
    target.relAddWorkPlan = null;
    target.btnSubmit = null;
    target.scrollListView = null;
    target.tvAddWorkGoals = null;
    target.scrollView = null;

    relAddWorkPlanView.setOnClickListener(null);
    relAddWorkPlanView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
