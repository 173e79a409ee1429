// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ComplaintHistoryAty's pull-to-refresh list field by id and nulls it again on unbind.
 */
public class ComplaintHistoryAty_ViewBinding implements Unbinder {
  private ComplaintHistoryAty target;

  @UiThread
  public ComplaintHistoryAty_ViewBinding(ComplaintHistoryAty target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintHistoryAty_ViewBinding(ComplaintHistoryAty target, View source) {
    this.target = target;

    // Throws if lv_data is missing or is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintHistoryAty target = this.target;
    // Guards against double unbind: the first call clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
