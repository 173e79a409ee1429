/*
 * Binds the single RecyclerView of a NewFindAty into its recyclerView field and nulls it again on
 * unbind, which throws if called a second time. No click listeners are attached, so nothing else
 * needs releasing.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class NewFindAty_ViewBinding implements Unbinder {
  private NewFindAty target;

  @UiThread
  public NewFindAty_ViewBinding(NewFindAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFindAty_ViewBinding(NewFindAty target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.recycleview or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
