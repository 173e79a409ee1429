/*
 * Connects UpdateLifeActivity's radio group and pull-to-refresh list to its layout. The
 * constructor looks up both views by id, and unbind clears them. A missing view or one of the
 * wrong class makes the lookup throw.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class UpdateLifeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UpdateLifeActivity target;

  @UiThread
  public UpdateLifeActivity_ViewBinding(UpdateLifeActivity target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLifeActivity_ViewBinding(UpdateLifeActivity target, View source) {
    this.target = target;

    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
    target.pull_listview = Utils.findRequiredViewAsType(source, R.id.pull_listview, "field 'pull_listview'", PullToRefreshListView.class);
  }

  /**
   * Clears both fields; calling it twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateLifeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radgoupRp = null;
    target.pull_listview = null;
  }
}
