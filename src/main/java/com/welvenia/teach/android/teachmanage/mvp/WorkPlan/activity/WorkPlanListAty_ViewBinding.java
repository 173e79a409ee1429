/*
 * Wires WorkPlanListAty's annotated fields to views found by id in the given source view, and
 * routes clicks on ib_history to onViewClicked through a debouncing listener. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time and names the quoted field.
 * unbind reverses this: it nulls every bound field, detaches the click listener it kept a
 * reference to, and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlanListAty_ViewBinding implements Unbinder {
  private WorkPlanListAty target;

  private View view2131494252;

  @UiThread
  public WorkPlanListAty_ViewBinding(WorkPlanListAty target) {
    // The activity form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanListAty_ViewBinding(final WorkPlanListAty target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
    // One lookup serves both the field and the click binding, and the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    view2131494252 = view;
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
    WorkPlanListAty target = this.target;
    // target doubles as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.msv = null;
    target.ibHistory = null;

    view2131494252.setOnClickListener(null);
    view2131494252 = null;
  }
}
