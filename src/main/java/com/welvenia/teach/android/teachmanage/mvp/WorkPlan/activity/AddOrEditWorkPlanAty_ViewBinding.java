/*
 * Binds views from the activity's layout into fields of an AddOrEditWorkPlanAty and routes clicks
 * on six of them to its onViewClicked. Either constructor looks up each id under a root view, and
 * Utils.findRequiredView throws if an id is missing, naming the field in its message. Each
 * clickable view is also held here so unbind can detach its listener. unbind also nulls all of the
 * activity's bound fields, and it may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public class AddOrEditWorkPlanAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private AddOrEditWorkPlanAty target;

  /**
   * These six hold the clickable views only so unbind can remove their listeners.
   */
  private View submitView;
  private View execIdeView;
  private View evalManView;
  private View normalWorkView;
  private View secretWorkView;
  private View topSecretWorkView;

  @UiThread
  public AddOrEditWorkPlanAty_ViewBinding(AddOrEditWorkPlanAty target) {
    // Searches the window's decor view, so the activity's layout must already be in its window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditWorkPlanAty_ViewBinding(final AddOrEditWorkPlanAty target, View source) {
    this.target = target;

    target.edImpPlanMatter = Utils.findRequiredViewAsType(source, R.id.edImpPlanMatter, "field 'edImpPlanMatter'", EditText.class);
    target.edImpPlanAims = Utils.findRequiredViewAsType(source, R.id.edImpPlanAims, "field 'edImpPlanAims'", EditText.class);
    // Reused for each clickable id: the found View is cast into the activity field and then given
    // the listener, so both refer to one instance.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // last one, so a quick double tap reaches onViewClicked once. All six listeners call that same
    // method and pass v, whose id is what differs between the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExecIde, "field 'tvExecIde' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view under this id is not a KeyValueView.
    target.tvExecIde = Utils.castView(view, R.id.tvExecIde, "field 'tvExecIde'", KeyValueView.class);
    execIdeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvalMan, "field 'tvEvalMan' and method 'onViewClicked'");
    target.tvEvalMan = Utils.castView(view, R.id.tvEvalMan, "field 'tvEvalMan'", KeyValueView.class);
    evalManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_work, "field 'tvNormalWork' and method 'onViewClicked'");
    target.tvNormalWork = Utils.castView(view, R.id.tv_normal_work, "field 'tvNormalWork'", TextView.class);
    normalWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret_work, "field 'tvSecretWork' and method 'onViewClicked'");
    target.tvSecretWork = Utils.castView(view, R.id.tv_secret_work, "field 'tvSecretWork'", TextView.class);
    secretWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_secret_work, "field 'tvTopSecretWork' and method 'onViewClicked'");
    target.tvTopSecretWork = Utils.castView(view, R.id.tv_top_secret_work, "field 'tvTopSecretWork'", TextView.class);
    topSecretWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on get no listener, so no private field holds them and unbind only nulls
    // them.
    target.tvWorkInfo = Utils.findRequiredViewAsType(source, R.id.tv_work_info, "field 'tvWorkInfo'", TextView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", ScrollEditText.class);
    target.llModifyReason = Utils.findRequiredViewAsType(source, R.id.ll_modify_reason, "field 'llModifyReason'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditWorkPlanAty target = this.target;
    // target is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.edImpPlanMatter = null;
    target.edImpPlanAims = null;
    target.tvSubmit = null;
    target.tvExecIde = null;
    target.tvEvalMan = null;
    target.tvNormalWork = null;
    target.tvSecretWork = null;
    target.tvTopSecretWork = null;
    target.tvWorkInfo = null;
    target.etInputReason = null;
    target.llModifyReason = null;
    target.recycler_picture = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds a
    // listener that calls into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    execIdeView.setOnClickListener(null);
    execIdeView = null;
    evalManView.setOnClickListener(null);
    evalManView = null;
    normalWorkView.setOnClickListener(null);
    normalWorkView = null;
    secretWorkView.setOnClickListener(null);
    secretWorkView = null;
    topSecretWorkView.setOnClickListener(null);
    topSecretWorkView = null;
  }
}
