// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ClsSeqHistoryAty_ViewBinding implements Unbinder {
  private ClsSeqHistoryAty target;

  @UiThread
  public ClsSeqHistoryAty_ViewBinding(ClsSeqHistoryAty target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding or the lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClsSeqHistoryAty_ViewBinding(ClsSeqHistoryAty target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when no view has this id or it is not a
    // RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClsSeqHistoryAty target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
