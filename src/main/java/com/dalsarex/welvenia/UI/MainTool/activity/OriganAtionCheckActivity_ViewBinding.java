/*
 * Binds OriganAtionCheckActivity's recyclerView to the orginationcheck view and throws
 * IllegalStateException if that view is missing. unbind nulls the field again and throws on a
 * second call.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class OriganAtionCheckActivity_ViewBinding implements Unbinder {
  private OriganAtionCheckActivity target;

  @UiThread
  public OriganAtionCheckActivity_ViewBinding(OriganAtionCheckActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriganAtionCheckActivity_ViewBinding(OriganAtionCheckActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orginationcheck, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriganAtionCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
