/*
 * Connects WorkHisTeamFragment's annotated fields to views found in the given source view and
 * sends clicks on the three rows to its onViewClicked. The constructor looks up each view by id
 * and fails if a view is missing or has the wrong type. It also keeps the three clickable rows so
 * that unbind can remove their listeners. unbind nulls every bound field on the fragment and
 * clears those listeners; calling it a second time throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkHisTeamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private WorkHisTeamFragment target;

  /**
   * Kept only so that unbind can detach the listener from each clickable row.
   */
  private View notSelfEvaluationClickView;
  private View createClickView;
  private View noCreateClickView;

  @UiThread
  public WorkHisTeamFragment_ViewBinding(final WorkHisTeamFragment target, View source) {
    this.target = target;

    target.tvSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_num, "field 'tvSubmitNum'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation_num, "field 'tvSelfEvaluationNum'", TextView.class);
    target.tvNotSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_not_self_evaluation_num, "field 'tvNotSelfEvaluationNum'", TextView.class);
    target.imgNotSelf = Utils.findRequiredViewAsType(source, R.id.img_not_self, "field 'imgNotSelf'", ImageView.class);
    View view;
    // A clickable row is found first as a plain View and then cast, so one reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation' and method 'onViewClicked'");
    target.llNotSelfEvaluation = Utils.castView(view, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation'", LinearLayout.class);
    notSelfEvaluationClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on a row runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_create, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_create, "field 'llComment'", LinearLayout.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_create, "field 'llNoComment' and method 'onViewClicked'");
    target.llNoComment = Utils.castView(view, R.id.ll_no_create, "field 'llNoComment'", LinearLayout.class);
    noCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHisTeamFragment target = this.target;
    // A second unbind throws here rather than failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call stops at the check above.
    this.target = null;

    // Every field that the constructor set is cleared here, including llFirst, which has no
    // listener.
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
    target.llHead = null;
    target.llComment = null;
    target.llNoComment = null;
    target.tvNoData = null;

    // Each listener captures the fragment, so removing the listeners drops the views' references
    // to it.
    notSelfEvaluationClickView.setOnClickListener(null);
    notSelfEvaluationClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
    noCreateClickView.setOnClickListener(null);
    noCreateClickView = null;
  }
}
