/*
 * Connects the search screen's text field, result list and no-data text to their layout views, and
 * routes back-button clicks to onViewClicked. unbind reverses all of this once and detaches the
 * click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchRegulationStatisticsUsersAty_ViewBinding implements Unbinder {
  private SearchRegulationStatisticsUsersAty target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public SearchRegulationStatisticsUsersAty_ViewBinding(SearchRegulationStatisticsUsersAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRegulationStatisticsUsersAty_ViewBinding(final SearchRegulationStatisticsUsersAty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the view is missing or has the wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRegulationStatisticsUsersAty target = this.target;
    // Fails on a second unbind because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.tvNoData = null;

    // Detaches the listener so the view no longer calls back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
