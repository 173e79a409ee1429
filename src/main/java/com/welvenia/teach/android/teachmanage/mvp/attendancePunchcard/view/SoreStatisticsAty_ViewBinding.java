/*
 * Binds the statistics screen's date navigation arrows, date and count labels, list, tab list,
 * empty-data label and an accumulate label into a SoreStatisticsAty with ButterKnife. The previous
 * arrow, next arrow and accumulate label each get a debounced listener that calls the target's
 * onViewClicked(View) with the tapped view, so one handler serves all three. Those three views are
 * kept in fields so unbind() can remove their listeners after clearing every bound field.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SoreStatisticsAty_ViewBinding implements Unbinder {
  private SoreStatisticsAty target;

  /**
   * The three stored views are the only ones given listeners, and unbind() detaches them in the
   * same order.
   */
  private View view2131495016;

  private View view2131495019;

  private View view2131501155;

  @UiThread
  public SoreStatisticsAty_ViewBinding(SoreStatisticsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoreStatisticsAty_ViewBinding(final SoreStatisticsAty target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first so it can be both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'ivLastTime' and method 'onViewClicked'");
    target.ivLastTime = Utils.castView(view, R.id.iv_last_time, "field 'ivLastTime'", ImageView.class);
    view2131495016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets onViewClicked tell the previous arrow, next arrow and accumulate
        // label apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_time, "field 'ivNextTime' and method 'onViewClicked'");
    target.ivNextTime = Utils.castView(view, R.id.iv_next_time, "field 'ivNextTime'", ImageView.class);
    view2131495019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Both the main list and the tab list are RecyclerViews bound by different ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The accumulate label is clickable too, sharing the arrows' handler.
    view = Utils.findRequiredView(source, R.id.tv_accumulate, "field 'tvAccumulate' and method 'onViewClicked'");
    target.tvAccumulate = Utils.castView(view, R.id.tv_accumulate, "field 'tvAccumulate'", TextView.class);
    view2131501155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoreStatisticsAty target = this.target;
    // unbind() works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLastTime = null;
    target.tvDate = null;
    target.ivNextTime = null;
    target.tvCount = null;
    target.rvList = null;
    target.tvNoData = null;
    target.tvAccumulate = null;
    target.rvTab = null;

    // Listeners are detached so the views no longer call into the released activity.
    view2131495016.setOnClickListener(null);
    view2131495016 = null;
    view2131495019.setOnClickListener(null);
    view2131495019 = null;
    view2131501155.setOnClickListener(null);
    view2131501155 = null;
  }
}
