// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links LookRandAty's mRecycleview field to the RecyclerView with id recycleview, and clears that
 * field again in unbind.
 */
public class LookRandAty_ViewBinding implements Unbinder {
  private LookRandAty target;

  @UiThread
  public LookRandAty_ViewBinding(LookRandAty target) {
    // Searches from the window's decor view, so this only works after the activity has set its
    // content view; otherwise the required view is missing and Butter Knife throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookRandAty_ViewBinding(LookRandAty target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookRandAty target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
  }
}
