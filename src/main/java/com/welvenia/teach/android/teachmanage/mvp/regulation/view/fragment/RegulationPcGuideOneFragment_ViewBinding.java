/*
 * Binds RegulationPcGuideOneFragment's only view, tvUrl, from the root view and nulls it on
 * unbind. A missing or mistyped tvUrl view throws during construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationPcGuideOneFragment_ViewBinding implements Unbinder {
  private RegulationPcGuideOneFragment target;

  @UiThread
  public RegulationPcGuideOneFragment_ViewBinding(RegulationPcGuideOneFragment target,
      View source) {
    this.target = target;

    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPcGuideOneFragment target = this.target;
    // unbind is single-use. The null target left by the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
  }
}
