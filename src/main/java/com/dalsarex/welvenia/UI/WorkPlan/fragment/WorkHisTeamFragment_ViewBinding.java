/*
 * Connects WorkHisTeamFragment's fields to the views of its inflated layout and sends clicks on
 * three of them to onViewClicked, then undoes all of this in unbind. Each lookup in the
 * constructor throws an exception naming the field if the view is missing or has the wrong type.
 * unbind clears the fields and listeners, and it may be called only once per binding.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircularProgressView;

public class WorkHisTeamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WorkHisTeamFragment target;

  /**
   * Keeps the raw clickable views so unbind can remove their listeners after the fragment's fields
   * are already null.
   */
  private View view2131758378;

  private View view2131758383;

  private View view2131758384;

  @UiThread
  public WorkHisTeamFragment_ViewBinding(final WorkHisTeamFragment target, View source) {
    this.target = target;

    View view;
    target.tvSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_num, "field 'tvSubmitNum'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation_num, "field 'tvSelfEvaluationNum'", TextView.class);
    target.tvNotSelfEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_not_self_evaluation_num, "field 'tvNotSelfEvaluationNum'", TextView.class);
    target.imgNotSelf = Utils.findRequiredViewAsType(source, R.id.img_not_self, "field 'imgNotSelf'", ImageView.class);
    // Clickable views are found and cast in two steps, so the uncast View can be stored for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation' and method 'onViewClicked'");
    target.llNotSelfEvaluation = Utils.castView(view, R.id.ll_not_self_evaluation, "field 'llNotSelfEvaluation'", LinearLayout.class);
    view2131758378 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // The ll_create view is stored in the field llComment, and ll_no_create below in llNoComment.
    view = Utils.findRequiredView(source, R.id.ll_create, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_create, "field 'llComment'", LinearLayout.class);
    view2131758383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_create, "field 'llNoComment' and method 'onViewClicked'");
    target.llNoComment = Utils.castView(view, R.id.ll_no_create, "field 'llNoComment'", LinearLayout.class);
    view2131758384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHisTeamFragment target = this.target;
    // A second call throws here instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to views that belong to a destroyed
    // layout.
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

    // Each anonymous listener captures target, so it is removed from its view so the view no
    // longer keeps the fragment reachable.
    view2131758378.setOnClickListener(null);
    view2131758378 = null;
    view2131758383.setOnClickListener(null);
    view2131758383 = null;
    view2131758384.setOnClickListener(null);
    view2131758384 = null;
  }
}
