/*
 * Looks up four views in a MettingHistoryActivity's layout, stores them in its fields and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup throws if the id is missing or the view
 * has the wrong type. unbind may run only once, because the nulled target marks the binding as
 * cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class MettingHistoryActivity_ViewBinding implements Unbinder {
  private MettingHistoryActivity target;

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingHistoryActivity_ViewBinding(MettingHistoryActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
    target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingHistoryActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.rpRadbuOne = null;
    target.rpRadbuTwo = null;
    target.radgoupRp = null;
  }
}
