/*
 * Connects SelAssocRecordAty's six view fields to views in its layout and clears them on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup fails when a
 * required id is missing or its view has a different type.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class SelAssocRecordAty_ViewBinding implements Unbinder {
  private SelAssocRecordAty target;

  @UiThread
  public SelAssocRecordAty_ViewBinding(SelAssocRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelAssocRecordAty_ViewBinding(SelAssocRecordAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAssocRecordAty target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.lvData = null;
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
    target.msv = null;
  }
}
