/*
 * Binds MettingHistoryActivity's list, two radio buttons and radio group to views found in a
 * source view, which defaults to the window's decor view. No click listeners are set here, since
 * the activity registers its own in initView. unbind nulls the four fields and throws
 * IllegalStateException if called again.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class MettingHistoryActivity_ViewBinding implements Unbinder {
  private MettingHistoryActivity target;

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, so the layout
    // must provide all four with these types.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
    target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.rpRadbuOne = null;
    target.rpRadbuTwo = null;
    target.radgoupRp = null;
  }
}
