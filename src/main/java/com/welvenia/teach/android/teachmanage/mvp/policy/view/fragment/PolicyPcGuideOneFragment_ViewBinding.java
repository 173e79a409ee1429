/*
 * Binds the single text view field of PolicyPcGuideOneFragment by id on construction and clears it
 * on unbind; a missing or wrongly typed view fails the lookup, and calling unbind twice throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyPcGuideOneFragment_ViewBinding implements Unbinder {
  private PolicyPcGuideOneFragment target;

  @UiThread
  public PolicyPcGuideOneFragment_ViewBinding(PolicyPcGuideOneFragment target, View source) {
    this.target = target;

    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPcGuideOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind hit the guard above.
    this.target = null;

    target.tvUrl = null;
  }
}
