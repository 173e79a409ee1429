// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only the list and the no-data text. With no click handlers, unbind just nulls the two
 * fields.
 */
public class RepairHistoryFragment_ViewBinding implements Unbinder {
  private RepairHistoryFragment target;

  @UiThread
  public RepairHistoryFragment_ViewBinding(RepairHistoryFragment target, View source) {
    this.target = target;

    // Binding throws at once if either id is missing from the fragment's layout.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHistoryFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoData = null;
  }
}
