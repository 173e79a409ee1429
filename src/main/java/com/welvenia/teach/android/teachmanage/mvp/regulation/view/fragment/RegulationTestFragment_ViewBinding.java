/*
 * Binds RegulationTestFragment's single RecyclerView into its reclerview field by id and clears
 * that field on unbind. The required lookup throws if the layout lacks that id. A second unbind
 * throws IllegalStateException because the first call already cleared the target.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationTestFragment_ViewBinding implements Unbinder {
  private RegulationTestFragment target;

  @UiThread
  public RegulationTestFragment_ViewBinding(RegulationTestFragment target, View source) {
    this.target = target;

    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
  }
}
