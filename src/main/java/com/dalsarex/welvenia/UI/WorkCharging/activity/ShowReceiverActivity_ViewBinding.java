/*
 * Binds the activity's RecyclerView field to the view with id reclerview when constructed, and
 * clears it again in unbind, which may be called only once per binding.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ShowReceiverActivity_ViewBinding implements Unbinder {
  private ShowReceiverActivity target;

  @UiThread
  public ShowReceiverActivity_ViewBinding(ShowReceiverActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowReceiverActivity_ViewBinding(ShowReceiverActivity target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowReceiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
