/*
 * Binds the activity's RecyclerView field to the view with id recy_perfor under a root view;
 * unbind clears that field again and may be called only once.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PerforManceOfCadresActivity_ViewBinding implements Unbinder {
  private PerforManceOfCadresActivity target;

  @UiThread
  public PerforManceOfCadresActivity_ViewBinding(PerforManceOfCadresActivity target) {
    // Searches from the window's decor view, so the content view must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerforManceOfCadresActivity_ViewBinding(PerforManceOfCadresActivity target, View source) {
    this.target = target;

    target.recy_perfor = Utils.findRequiredViewAsType(source, R.id.recy_perfor, "field 'recy_perfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerforManceOfCadresActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_perfor = null;
  }
}
