/*
 * Binds the RecyclerView of an inform screen onto its activity's field and clears that field on
 * unbind; the binding may be unbound only once.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class InformActivity_ViewBinding implements Unbinder {
  private InformActivity target;

  @UiThread
  public InformActivity_ViewBinding(InformActivity target) {
    // The decor view is the root, so the id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformActivity_ViewBinding(InformActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if this id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat unbind call throws rather than clearing the field again.
    this.target = null;

    target.recyclerView = null;
  }
}
