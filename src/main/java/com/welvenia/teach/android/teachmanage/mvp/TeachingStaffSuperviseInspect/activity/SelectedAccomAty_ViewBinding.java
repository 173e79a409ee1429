/*
 * Looks up the three views that SelectedAccomAty uses and assigns them to its fields, and unbind
 * sets them back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectedAccomAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private SelectedAccomAty target;

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target, View source) {
    this.target = target;

    // Fails with the given description if the id is missing from the layout.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvAddperson = Utils.findRequiredViewAsType(source, R.id.tv_addPerson, "field 'tvAddperson'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAccomAty target = this.target;
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBottom = null;
    target.tvAddperson = null;
    target.lvData = null;
  }
}
