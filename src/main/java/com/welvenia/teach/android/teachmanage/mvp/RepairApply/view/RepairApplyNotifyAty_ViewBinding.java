/*
 * Assigns the activity's annotated fields to views found by id in a source view, and routes clicks
 * on the history button to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls every bound field and
 * removes the click listener. Because target is cleared on the first unbind, calling unbind a
 * second time throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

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
import com.welvenia.teach.android.teachmanage.R;

public class RepairApplyNotifyAty_ViewBinding implements Unbinder {
  private RepairApplyNotifyAty target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View view1827;

  @UiThread
  public RepairApplyNotifyAty_ViewBinding(RepairApplyNotifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairApplyNotifyAty_ViewBinding(final RepairApplyNotifyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in its message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // Found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    view1827 = view;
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
    RepairApplyNotifyAty target = this.target;
    // The null check on target is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.ibHistory = null;

    view1827.setOnClickListener(null);
    view1827 = null;
  }
}
