/*
 * Binds four views from MettingHistoryActivity's layout onto its fields, and clears them again.
 * The constructor looks up each view by id under a root view. unbind nulls those fields.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class MettingHistoryActivity_ViewBinding implements Unbinder {
  private MettingHistoryActivity target;

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
    target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.rpRadbuOne = null;
    target.rpRadbuTwo = null;
    target.radgoupRp = null;
  }
}
