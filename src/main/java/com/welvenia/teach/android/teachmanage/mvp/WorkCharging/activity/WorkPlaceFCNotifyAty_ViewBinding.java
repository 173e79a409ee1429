/*
 * Binds views from the WorkPlaceFCNotifyAty layout to that activity's fields and sends taps on the
 * history button to the activity's no-argument onViewClicked. The constructor looks up each id
 * under a root view and assigns the result to a field. unbind later clears those same fields and
 * the one click listener. So the binding must be created after the layout is in place, and unbound
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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

public class WorkPlaceFCNotifyAty_ViewBinding implements Unbinder {
  private WorkPlaceFCNotifyAty target;

  /**
   * Kept only so that unbind can detach the click listener; the activity's own ibHistory field is
   * cleared separately.
   */
  private View ibHistoryView;

  @UiThread
  public WorkPlaceFCNotifyAty_ViewBinding(WorkPlaceFCNotifyAty target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceFCNotifyAty_ViewBinding(final WorkPlaceFCNotifyAty target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view is
    // not of the given class.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    ibHistoryView = view;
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
    WorkPlaceFCNotifyAty target = this.target;
    // On a second call target is already null, so this throws instead of repeating the cleanup.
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

    // Removing the listener drops the reference to the activity that the anonymous listener holds,
    // which kept the activity reachable from the view.
    ibHistoryView.setOnClickListener(null);
    ibHistoryView = null;
  }
}
