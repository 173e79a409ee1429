/*
 * Finds the list, the back button and the month header of a SixThousandStepAty by id and assigns
 * them to its fields; unbind() nulls those fields and throws if called a second time. No click
 * listeners are set here, because the activity adds its own in initView.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class SixThousandStepAty_ViewBinding implements Unbinder {
  private SixThousandStepAty target;

  @UiThread
  public SixThousandStepAty_ViewBinding(SixThousandStepAty target) {
    // Searches the window's decor view, so the content view must already be set. Each lookup
    // throws IllegalStateException if its id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixThousandStepAty_ViewBinding(SixThousandStepAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SixThousandStepAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.tvMonthMeet = null;
  }
}
