// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies view references from a layout into the activity's recycleView and tvNoData fields, and
 * keeps the activity until unbind clears them.
 */
public class PartentHistoryAty_ViewBinding implements Unbinder {
  private PartentHistoryAty target;

  @UiThread
  public PartentHistoryAty_ViewBinding(PartentHistoryAty target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartentHistoryAty_ViewBinding(PartentHistoryAty target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, and the quoted field name goes into that
    // message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartentHistoryAty target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvNoData = null;
  }
}
