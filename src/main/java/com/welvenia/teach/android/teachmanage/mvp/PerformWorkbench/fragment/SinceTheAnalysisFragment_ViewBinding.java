/*
 * Attaches the views of a SinceTheAnalysisFragment layout to the fragment's fields and later
 * detaches them. The constructor finds each view by id, checks its type and stores it on the
 * target. Five of the views (the path-analysis image, the three duty and task panels and the time
 * switch) also get debouncing click listeners that all forward to the same onViewClicked, which
 * must tell them apart by the view it receives. unbind is meant to run once, and it nulls the nine
 * fields and removes the five listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class SinceTheAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private SinceTheAnalysisFragment target;

  /**
   * This field and the four below hold the clickable views separately from the fragment's fields
   * so unbind can detach their listeners after the fragment's fields are nulled.
   */
  private View ivPathAnalyzeView;

  private View complianceWithDutyView;

  private View dutyCompletionView;

  private View taskExecutionView;

  private View llSwitchTimeView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type throws, with the quoted field
   * name in the message.
   */
  @UiThread
  public SinceTheAnalysisFragment_ViewBinding(final SinceTheAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Clickable views are found as plain Views, cast for the field and then given a listener. The
    // description names both the field and onViewClicked because both rely on this id.
    view = Utils.findRequiredView(source, R.id.iv_path_analyze, "field 'ivPathAnalyze' and method 'onViewClicked'");
    target.ivPathAnalyze = Utils.castView(view, R.id.iv_path_analyze, "field 'ivPathAnalyze'", ImageView.class);
    ivPathAnalyzeView = view;
    // All five listeners call the same handler with the tapped view, so the handler has to tell
    // them apart by that view. Debouncing collapses quick repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", RelativeLayout.class);
    // Same find, cast, keep and listen sequence as above, for the compliance panel.
    view = Utils.findRequiredView(source, R.id.compliance_with_duty, "field 'complianceWithDuty' and method 'onViewClicked'");
    target.complianceWithDuty = Utils.castView(view, R.id.compliance_with_duty, "field 'complianceWithDuty'", LinearLayout.class);
    complianceWithDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.duty_completion, "field 'dutyCompletion' and method 'onViewClicked'");
    target.dutyCompletion = Utils.castView(view, R.id.duty_completion, "field 'dutyCompletion'", LinearLayout.class);
    dutyCompletionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_execution, "field 'taskExecution' and method 'onViewClicked'");
    target.taskExecution = Utils.castView(view, R.id.task_execution, "field 'taskExecution'", LinearLayout.class);
    taskExecutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_time, "field 'llSwitchTime' and method 'onViewClicked'");
    target.llSwitchTime = Utils.castView(view, R.id.ll_switch_time, "field 'llSwitchTime'", LinearLayout.class);
    llSwitchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. The fragment's fields are nulled first, then each kept view loses its
   * listener so nothing still holds the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SinceTheAnalysisFragment target = this.target;
    // Fails fast on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.tvTime = null;
    target.ivArrow = null;
    target.ivPathAnalyze = null;
    target.llTeacher = null;
    target.complianceWithDuty = null;
    target.dutyCompletion = null;
    target.taskExecution = null;
    target.llSwitchTime = null;

    // Each listener captures target, so clearing it releases the fragment from the view tree.
    ivPathAnalyzeView.setOnClickListener(null);
    ivPathAnalyzeView = null;
    complianceWithDutyView.setOnClickListener(null);
    complianceWithDutyView = null;
    dutyCompletionView.setOnClickListener(null);
    dutyCompletionView = null;
    taskExecutionView.setOnClickListener(null);
    taskExecutionView = null;
    llSwitchTimeView.setOnClickListener(null);
    llSwitchTimeView = null;
  }
}
