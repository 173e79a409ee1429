/*
 * Binds the three child views of a RadioGridView (a KeyValueView, a RecyclerView and a TextView)
 * by looking them up by id in a source view, and clears those fields again on unbind. The
 * one-argument constructor uses the target itself as the source, so the views must already be
 * inside it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

public class RadioGridView_ViewBinding implements Unbinder {
  private RadioGridView target;

  @UiThread
  public RadioGridView_ViewBinding(RadioGridView target) {
    this(target, target);
  }

  @UiThread
  public RadioGridView_ViewBinding(RadioGridView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, so all three ids must exist in the bound layout.
    target.kv_show_grid = Utils.findRequiredViewAsType(source, R.id.kv_show_grid, "field 'kv_show_grid'", KeyValueView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioGridView target = this.target;
    // Unbinding is allowed once: the first call nulls target, so any second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_show_grid = null;
    target.mRecycler = null;
    target.tvLine = null;
  }
}
