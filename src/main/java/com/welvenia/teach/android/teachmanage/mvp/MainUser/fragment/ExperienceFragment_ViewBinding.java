/*
 * Connects ExperienceFragment's single RecyclerView field to its layout view by id. unbind clears
 * that field.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  @UiThread
  public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recy_lo view or if the view is not a RecyclerView.
    target.recy_lo = Utils.findRequiredViewAsType(source, R.id.recy_lo, "field 'recy_lo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_lo = null;
  }
}
