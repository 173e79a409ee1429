/*
 * Binds the views of the work-team fragment's layout to the fragment's fields and later releases
 * them. The constructor finds each view in the given root and assigns it to the matching field of
 * the target. unbind nulls the same fields and drops the target. The instance holds the target
 * between these two calls, so unbind must run once, after construction, or it throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkTeamNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a second call.
   */
  private WorkTeamNewFragment target;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated into
   * source.
   */
  @UiThread
  public WorkTeamNewFragment_ViewBinding(WorkTeamNewFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view is not of the given class, so a missing or renamed layout view fails here rather
    // than later.
    target.tvSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_num, "field 'tvSubmitNum'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation_num, "field 'tvSelfEvaluationNum'", TextView.class);
    target.tvNotSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_not_self_evaluation_num, "field 'tvNotSelfEvaluationNum'", TextView.class);
    target.imgNotSelf = Utils.findRequiredViewAsType(source, R.id.img_not_self, "field 'imgNotSelf'", ImageView.class);
    target.llNotSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation'", LinearLayout.class);
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgAddWorkPlan = Utils.findRequiredViewAsType(source, R.id.imgAddWorkPlan, "field 'imgAddWorkPlan'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.llRealSearch = Utils.findRequiredViewAsType(source, R.id.ll_real_search, "field 'llRealSearch'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // llComment and llNoComment take the views with ids ll_create and ll_no_create; their field
    // names do not match those ids.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llComment'", LinearLayout.class);
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_create, "field 'llNoComment'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkTeamNewFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the fragment.
    this.target = null;

    // Nulling each field stops the fragment from keeping views alive after its view is torn down;
    // any use of them after unbind meets null.
    target.tvSubmitNum = null;
    target.llFirst = null;
    target.cirCleView = null;
    target.tvProcess = null;
    target.tvSelfEvaluationNum = null;
    target.tvNotSelfEvaluationNum = null;
    target.imgNotSelf = null;
    target.llNotSelfEvaluation = null;
    target.tvRuleDesc = null;
    target.llTip = null;
    target.tablayout = null;
    target.viewPager = null;
    target.imgAddWorkPlan = null;
    target.llSearch = null;
    target.activityMainsearchSearch = null;
    target.etSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.llRealSearch = null;
    target.llHead = null;
    target.tvNoData = null;
    target.llComment = null;
    target.llNoComment = null;
  }
}
