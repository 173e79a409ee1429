/*
 * Generated ButterKnife binder for LookEvaluationResutAty. The constructor looks up all fifteen
 * views the activity marks with @BindView under a root view and assigns them to its fields. unbind
 * sets the same fields back to null so the activity no longer holds the views.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class LookEvaluationResutAty_ViewBinding implements Unbinder {
  private LookEvaluationResutAty target;

  @UiThread
  public LookEvaluationResutAty_ViewBinding(LookEvaluationResutAty target) {
    // Binds against the activity window's decor view, so the content view must already be set or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookEvaluationResutAty_ViewBinding(LookEvaluationResutAty target, View source) {
    // Kept so unbind can reach the fields later; unbind clears it.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, quoting
    // the given field description in the message, so a layout lacking any of these ids fails here
    // rather than at first use.
    target.tvEvaName = Utils.findRequiredViewAsType(source, R.id.tv_eva_name, "field 'tvEvaName'", TextView.class);
    target.tvAttributionTime = Utils.findRequiredViewAsType(source, R.id.tv_attribution_time, "field 'tvAttributionTime'", TextView.class);
    target.tvEvaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_start_time, "field 'tvEvaStartTime'", TextView.class);
    target.tvEvaEndTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_end_time, "field 'tvEvaEndTime'", TextView.class);
    target.tvEvaTemplate = Utils.findRequiredViewAsType(source, R.id.tv_eva_template, "field 'tvEvaTemplate'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.btnViewEvaProgress = Utils.findRequiredViewAsType(source, R.id.btn_view_eva_progress, "field 'btnViewEvaProgress'", Button.class);
    target.btnLeftClose = Utils.findRequiredViewAsType(source, R.id.btn_left_close, "field 'btnLeftClose'", Button.class);
    target.btnRightViewEvaProgress = Utils.findRequiredViewAsType(source, R.id.btn_right_view_eva_progress, "field 'btnRightViewEvaProgress'", Button.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvEvaInfo = Utils.findRequiredViewAsType(source, R.id.tv_eva_info, "field 'tvEvaInfo'", TextView.class);
    target.tvEvaTeacher = Utils.findRequiredViewAsType(source, R.id.tv_eva_teacher, "field 'tvEvaTeacher'", TextView.class);
    target.tvHaveChosenNum = Utils.findRequiredViewAsType(source, R.id.tv_have_chosen_num, "field 'tvHaveChosenNum'", TextView.class);
    target.rlHaveChosen = Utils.findRequiredViewAsType(source, R.id.rl_have_chosen, "field 'rlHaveChosen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookEvaluationResutAty target = this.target;
    // target is cleared on the first call, so unbinding twice throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fifteen fields that the constructor assigned.
    target.tvEvaName = null;
    target.tvAttributionTime = null;
    target.tvEvaStartTime = null;
    target.tvEvaEndTime = null;
    target.tvEvaTemplate = null;
    target.tvRange = null;
    target.rlBottom = null;
    target.btnViewEvaProgress = null;
    target.btnLeftClose = null;
    target.btnRightViewEvaProgress = null;
    target.llBottomBtn = null;
    target.tvEvaInfo = null;
    target.tvEvaTeacher = null;
    target.tvHaveChosenNum = null;
    target.rlHaveChosen = null;
  }
}
