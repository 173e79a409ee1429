// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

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
 * Binds RejectOverTimeHistoryAty's recycleView and tvNoData to views found by id under a root
 * view; unbind sets both fields back to null, and only once.
 */
public class RejectOverTimeHistoryAty_ViewBinding implements Unbinder {
  private RejectOverTimeHistoryAty target;

  @UiThread
  public RejectOverTimeHistoryAty_ViewBinding(RejectOverTimeHistoryAty target) {
    // The one-argument form roots the lookup at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectOverTimeHistoryAty_ViewBinding(RejectOverTimeHistoryAty target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Throws if tv_no_data is missing or is not a TextView.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectOverTimeHistoryAty target = this.target;
    // Clearing twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvNoData = null;
  }
}
