/*
 * Binds the views of LookEvaluationResutAty: the constructor looks up each annotated id in the
 * source view and assigns it to the matching activity field, and unbind sets the same fields back
 * to null. The one-argument constructor uses the activity window's decor view as the source. Each
 * lookup goes through ButterKnife's required-view helpers, so a missing id or a view of the wrong
 * type fails at bind time instead of leaving a null field. The binding holds the activity only
 * until unbind, which may run once.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class LookEvaluationResutAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released, which makes a second
   * unbind throw.
   */
  private LookEvaluationResutAty target;

  @UiThread
  public LookEvaluationResutAty_ViewBinding(LookEvaluationResutAty target) {
    // Searches the whole window content, so every bound id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookEvaluationResutAty_ViewBinding(LookEvaluationResutAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Bound as a plain View, so any view type with this id is accepted, as with ivRightAction
    // below.
    target.ivBackAction = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBackAction'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleCut = Utils.findRequiredViewAsType(source, R.id.title_cut, "field 'titleCut'", ImageView.class);
    target.linTopCut = Utils.findRequiredViewAsType(source, R.id.linTopCut, "field 'linTopCut'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction'");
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
    // A second call fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity; the activity must not use these fields
    // after this point.
    target.ivBack = null;
    target.ivBackAction = null;
    target.tvTitle = null;
    target.titleCut = null;
    target.linTopCut = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivRightAction = null;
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
