/*
 * Butter Knife view binding that looks up four required views under a root view and stores them in
 * the activity's fields, then nulls them again on unbind. Construct it once, after the activity's
 * layout is inflated, and call unbind at most once.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class PutNightActivity_ViewBinding implements Unbinder {
  private PutNightActivity target;

  @UiThread
  public PutNightActivity_ViewBinding(PutNightActivity target) {
    // Using the window's decor view as the root means the content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutNightActivity_ViewBinding(PutNightActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group_1, "field 'radioGroup1'", RadioGroup.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutNightActivity target = this.target;
    // Taking the target and nulling it first makes a second unbind call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the bindings end.
    target.ivBack = null;
    target.radioGroup1 = null;
    target.lvData = null;
    target.msv = null;
  }
}
