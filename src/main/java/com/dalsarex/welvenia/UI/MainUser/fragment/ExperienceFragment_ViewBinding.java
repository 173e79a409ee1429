/*
 * Binds ExperienceFragment's single RecyclerView field to the layout and clears it again on
 * unbind.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  @UiThread
  public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
    this.target = target;

    target.recy_lo = Utils.findRequiredViewAsType(source, R.id.recy_lo, "field 'recy_lo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_lo = null;
  }
}
