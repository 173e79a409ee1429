/*
 * Binds views from a DutyPerformanceAty layout to the activity's fields and sends clicks on six of
 * them to its single onViewClicked(View) handler. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. For the clickable views it also installs
 * a debouncing click listener and keeps the view in one of six private fields. unbind() undoes
 * this in two passes: it nulls the activity's fourteen fields, then removes and drops the six
 * listeners. Each binding can be unbound once, because a second call finds target already null and
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class DutyPerformanceAty_ViewBinding implements Unbinder {
  /**
   * Keeps the activity reachable for unbind(); setting it to null there marks the binding as
   * cleared.
   */
  private DutyPerformanceAty target;

  /**
   * These six fields hold the clickable views so that unbind() can still remove their listeners
   * after the activity's own fields are nulled.
   */
  private View view2131494770;

  private View view2131495015;

  private View view2131498912;

  private View view2131499177;

  private View view2131499945;

  private View view2131495084;

  @UiThread
  public DutyPerformanceAty_ViewBinding(DutyPerformanceAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyPerformanceAty_ViewBinding(final DutyPerformanceAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
    // quoted text only names the field in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // For a clickable view the raw View is fetched once, cast for the field, and that same
    // instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    view2131494770 = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables itself on a later frame,
    // so a quick double tap reaches onViewClicked once. All six listeners call the same handler
    // with the clicked view, so the handler can only tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow' and method 'onViewClicked'");
    target.imgArrow = Utils.castView(view, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view2131495015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compliance_with_duty, "field 'complianceWithDuty' and method 'onViewClicked'");
    target.complianceWithDuty = Utils.castView(view, R.id.compliance_with_duty, "field 'complianceWithDuty'", LinearLayout.class);
    view2131498912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duty_completion, "field 'dutyCompletion' and method 'onViewClicked'");
    target.dutyCompletion = Utils.castView(view, R.id.duty_completion, "field 'dutyCompletion'", LinearLayout.class);
    view2131499177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_execution, "field 'taskExecution' and method 'onViewClicked'");
    target.taskExecution = Utils.castView(view, R.id.task_execution, "field 'taskExecution'", LinearLayout.class);
    view2131499945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as this message text get a field but no listener.
    target.tvNoConentMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_conent_msg, "field 'tvNoConentMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onViewClicked'");
    target.ivRule = Utils.castView(view, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    view2131495084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.tvNoConentMsgTwo = Utils.findRequiredViewAsType(source, R.id.tv_no_conent_msg_two, "field 'tvNoConentMsgTwo'", TextView.class);
    target.llPerformanceContainer = Utils.findRequiredViewAsType(source, R.id.ll_performance_container, "field 'llPerformanceContainer'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyPerformanceAty target = this.target;
    // Guards against a double unbind, which would otherwise hit nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    target.rv = null;
    target.tvChangeTime = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgArrow = null;
    target.complianceWithDuty = null;
    target.dutyCompletion = null;
    target.taskExecution = null;
    target.tvNoConentMsg = null;
    target.ivRule = null;
    target.llNoContent = null;
    target.tvNoConentMsgTwo = null;
    target.llPerformanceContainer = null;
    target.llContainer = null;

    // Listeners are detached before the views are dropped, so a view that outlives the binding no
    // longer calls back into the activity.
    view2131494770.setOnClickListener(null);
    view2131494770 = null;
    view2131495015.setOnClickListener(null);
    view2131495015 = null;
    view2131498912.setOnClickListener(null);
    view2131498912 = null;
    view2131499177.setOnClickListener(null);
    view2131499177 = null;
    view2131499945.setOnClickListener(null);
    view2131499945 = null;
    view2131495084.setOnClickListener(null);
    view2131495084 = null;
  }
}
