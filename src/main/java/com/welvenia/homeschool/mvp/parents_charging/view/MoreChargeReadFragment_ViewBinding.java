package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 * Binds the single RecyclerView. Binding throws if R.id.recycler is missing or is another widget
 * type.
 */
public class MoreChargeReadFragment_ViewBinding implements Unbinder {
  private MoreChargeReadFragment target;

  @UiThread
  public MoreChargeReadFragment_ViewBinding(MoreChargeReadFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'reclerview'", RecyclerView.class);
  }

  /**
   * Works once; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreChargeReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
