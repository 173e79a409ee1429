/*
 * Looks up the one required RecyclerView in a ShareReceiversGroupActivity layout and stores it in
 * reclerview; unbind clears that field and the held activity, and throws IllegalStateException on
 * a second call.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ShareReceiversGroupActivity_ViewBinding implements Unbinder {
  private ShareReceiversGroupActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public ShareReceiversGroupActivity_ViewBinding(ShareReceiversGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareReceiversGroupActivity_ViewBinding(ShareReceiversGroupActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the reclerview id is missing or its view is not a
    // RecyclerView.
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReceiversGroupActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
