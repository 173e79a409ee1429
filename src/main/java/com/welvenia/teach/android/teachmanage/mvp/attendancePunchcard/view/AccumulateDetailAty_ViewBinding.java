/*
 * Binds AccumulateDetailAty's view fields by id under a root view and routes clicks on the two
 * tabs to onViewClicked. Each required view is looked up once, and a missing id or wrong view type
 * raises an error that names the field. unbind clears every field and detaches both click
 * listeners, and can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AccumulateDetailAty_ViewBinding implements Unbinder {
  private AccumulateDetailAty target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvSumClickView;

  private View tvRemoveClickView;

  @UiThread
  public AccumulateDetailAty_ViewBinding(AccumulateDetailAty target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulateDetailAty_ViewBinding(AccumulateDetailAty target, View source) {
    this.target = target;

    target.tvSurplusVacation = Utils.findRequiredViewAsType(source, R.id.tv_surplus_vacation, "field 'tvSurplusVacation'", TextView.class);
    target.tvSumVacation = Utils.findRequiredViewAsType(source, R.id.tv_sum_vacation, "field 'tvSumVacation'", TextView.class);
    target.tvClearVacation = Utils.findRequiredViewAsType(source, R.id.tv_clear_vacation, "field 'tvClearVacation'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sum, "field 'tvSum' and method 'onViewClicked'");
    target.tvSum = Utils.castView(view, R.id.tv_sum, "field 'tvSum'", TextView.class);
    tvSumClickView = view;
    // The debouncing listener drops a second tap that comes before the main thread has handled the
    // first one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lineSum = Utils.findRequiredViewAsType(source, R.id.line_sum, "field 'lineSum'", TextView.class);
    target.lineRemove = Utils.findRequiredViewAsType(source, R.id.line_remove, "field 'lineRemove'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccumulateDetailAty target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurplusVacation = null;
    target.tvSumVacation = null;
    target.tvClearVacation = null;
    target.tvSum = null;
    target.tvRemove = null;
    target.rvList = null;
    target.ivIcon = null;
    target.tvName = null;
    target.lineSum = null;
    target.lineRemove = null;
    target.llNoData = null;

    // Removing the listeners drops the references they hold to the activity.
    tvSumClickView.setOnClickListener(null);
    tvSumClickView = null;
    tvRemoveClickView.setOnClickListener(null);
    tvRemoveClickView = null;
  }
}
