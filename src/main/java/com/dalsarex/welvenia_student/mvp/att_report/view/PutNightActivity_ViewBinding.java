/*
 * Binds PutNightActivity's back icon, radio group, list and multi-state view from a root view, and
 * clears them again in unbind. No listeners are set here; PutNightActivity attaches its own in
 * initView.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;

public class PutNightActivity_ViewBinding implements Unbinder {
  private PutNightActivity target;

  @UiThread
  public PutNightActivity_ViewBinding(PutNightActivity target) {
    // With only the activity given, its window's decor view is the search root, so the layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutNightActivity_ViewBinding(PutNightActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group_1, "field 'radioGroup1'", RadioGroup.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PutNightActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.radioGroup1 = null;
    target.lvData = null;
    target.msv = null;

  }
}
