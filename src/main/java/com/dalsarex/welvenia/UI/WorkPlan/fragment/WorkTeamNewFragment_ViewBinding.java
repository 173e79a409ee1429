/*
 * Attaches the view fields of a WorkTeamNewFragment to views inside an inflated layout and later
 * detaches them. The constructor looks each field's view up in `source` by resource id and stores
 * it straight into the fragment's field. `unbind` nulls those same fields and may run only once
 * per binding. The `target` field is both the link to the fragment and the marker of whether the
 * bindings are still live.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircularProgressView;

public class WorkTeamNewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled; set to null by `unbind`, which is how a second `unbind`
     * call is detected.
     */
    private WorkTeamNewFragment target;

    /**
     * `source` must be the root that contains every id below. Butter Knife's
     * `findRequiredViewAsType` throws when an id is absent or the view has another type, and the
     * quoted field name appears in that error message.
     */
    @UiThread
    public WorkTeamNewFragment_ViewBinding(WorkTeamNewFragment target, View source) {
        this.target = target;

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
        // The field names do not match the ids here: `llComment` is bound to `ll_create` and
        // `llNoComment` to `ll_no_create`, so look up these views by their id values.
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llComment'", LinearLayout.class);
        target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_create, "field 'llNoComment'", LinearLayout.class);
    }

    /**
     * Callers must stop using the bound fields after this, because every field is set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkTeamNewFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // `target` is cleared before the fields so that the guard above trips if `unbind` is
        // called again.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy, so those
        // views can be collected while the fragment object lives on.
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
