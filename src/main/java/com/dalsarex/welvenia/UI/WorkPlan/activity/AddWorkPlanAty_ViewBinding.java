/*
 * Binds AddWorkPlanAty's annotated fields to views found under a root view and routes clicks on
 * the submit view to onViewClicked through a debouncing listener. unbind reverses this by clearing
 * the target's view fields and the stored click listener, and it may be called only once per
 * binding.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class AddWorkPlanAty_ViewBinding implements Unbinder {
  private AddWorkPlanAty target;

  /**
   * Keeps the submit view so that unbind can remove its click listener.
   */
  private View view2131756100;

  @UiThread
  public AddWorkPlanAty_ViewBinding(AddWorkPlanAty target) {
    // Uses the activity's decor view as the root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkPlanAty_ViewBinding(final AddWorkPlanAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the root, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131756100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edImpPlanMatter = Utils.findRequiredViewAsType(source, R.id.edImpPlanMatter, "field 'edImpPlanMatter'", EditText.class);
    target.edImpPlanAims = Utils.findRequiredViewAsType(source, R.id.edImpPlanAims, "field 'edImpPlanAims'", EditText.class);
    target.edWeights = Utils.findRequiredViewAsType(source, R.id.edWeights, "field 'edWeights'", EditText.class);
    target.tvExecIde = Utils.findRequiredViewAsType(source, R.id.tvExecIde, "field 'tvExecIde'", KeyValueView.class);
    target.tvEvalMan = Utils.findRequiredViewAsType(source, R.id.tvEvalMan, "field 'tvEvalMan'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkPlanAty target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.edImpPlanMatter = null;
    target.edImpPlanAims = null;
    target.edWeights = null;
    target.tvExecIde = null;
    target.tvEvalMan = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    view2131756100.setOnClickListener(null);
    view2131756100 = null;
  }
}
