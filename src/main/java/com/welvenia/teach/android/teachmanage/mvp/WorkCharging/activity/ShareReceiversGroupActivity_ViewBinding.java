/*
 * Binds ShareReceiversGroupActivity's reclerview field to the RecyclerView with id reclerview
 * under the given root, and clears it on unbind, which throws if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShareReceiversGroupActivity_ViewBinding implements Unbinder {
  private ShareReceiversGroupActivity target;

  @UiThread
  public ShareReceiversGroupActivity_ViewBinding(ShareReceiversGroupActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareReceiversGroupActivity_ViewBinding(ShareReceiversGroupActivity target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReceiversGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.reclerview = null;
  }
}
