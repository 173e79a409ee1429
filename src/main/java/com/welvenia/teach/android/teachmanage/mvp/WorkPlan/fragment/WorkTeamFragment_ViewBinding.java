/*
 * Connects WorkTeamFragment's thirteen view fields to the views with matching IDs in an inflated
 * layout, and clears them again in unbind. Each lookup throws if its ID is missing or the view is
 * not of the stated type, naming the field in the message, so the layout must contain all
 * thirteen. No click listeners are attached here; the fragment sets listeners on two of these
 * views itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkTeamFragment_ViewBinding implements Unbinder {
  private WorkTeamFragment target;

  @UiThread
  public WorkTeamFragment_ViewBinding(WorkTeamFragment target, View source) {
    this.target = target;

    target.tvSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_num, "field 'tvSubmitNum'", TextView.class);
    target.tvNotSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_not_submit_num, "field 'tvNotSubmitNum'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation_num, "field 'tvSelfEvaluationNum'", TextView.class);
    target.tvNotSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_not_self_evaluation_num, "field 'tvNotSelfEvaluationNum'", TextView.class);
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    // Bound as a ListView to match this fragment's field type, while WorkTeamCommonFragment binds
    // the same ID as a RecyclerView in its own layout.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.llNotSubmit = Utils.findRequiredViewAsType(source, R.id.ll_not_submit, "field 'llNotSubmit'", LinearLayout.class);
    target.llNotSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation'", LinearLayout.class);
    target.imgNotSelf = Utils.findRequiredViewAsType(source, R.id.img_not_self, "field 'imgNotSelf'", ImageView.class);
    target.imgNotSubmit = Utils.findRequiredViewAsType(source, R.id.img_not_submit, "field 'imgNotSubmit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTeamFragment target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fragment's fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitNum = null;
    target.tvNotSubmitNum = null;
    target.llFirst = null;
    target.cirCleView = null;
    target.tvProcess = null;
    target.tvSelfEvaluationNum = null;
    target.tvNotSelfEvaluationNum = null;
    target.tvRuleDesc = null;
    target.lv = null;
    target.llNotSubmit = null;
    target.llNotSelfEvaluation = null;
    target.imgNotSelf = null;
    target.imgNotSubmit = null;
  }
}
