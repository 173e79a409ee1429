/*
 * Connects RegulationNotifyAty's @BindView fields and its @OnClick method to the views of its
 * layout. The constructor looks up each id under source, casts the view to the field's type and
 * stores it on the target, failing if a view is missing or of another type. The statistics and
 * search buttons also get debounced listeners that call target.onClick. unbind reverses this by
 * nulling each field and detaching both listeners, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationNotifyAty_ViewBinding implements Unbinder {
  private RegulationNotifyAty target;

  /**
   * Kept so that unbind can remove the click listeners from the same two views.
   */
  private View tvMyStatisView;
  private View ibHistoryView;

  @UiThread
  public RegulationNotifyAty_ViewBinding(RegulationNotifyAty target) {
    // Uses the window's decor view as the root, so it must be called after the activity's content
    // view is set, or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationNotifyAty_ViewBinding(final RegulationNotifyAty target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMyStatis, "field 'tvMyStatis' and method 'onClick'");
    target.tvMyStatis = Utils.castView(view, R.id.tvMyStatis, "field 'tvMyStatis'", TextView.class);
    tvMyStatisView = view;
    // Drops clicks that follow too quickly, on top of the isFastDoubleClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onClick'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    ibHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationNotifyAty target = this.target;
    // A second unbind finds target null and throws, so releasing twice is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.tvMyStatis = null;
    target.ibHistory = null;
    target.rel_layout = null;

    tvMyStatisView.setOnClickListener(null);
    tvMyStatisView = null;
    ibHistoryView.setOnClickListener(null);
    ibHistoryView = null;
  }
}
