/*
 * Finds the two views of JobeFragment by id in the inflated layout and assigns them to its fields,
 * then clears those fields again on unbind.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

public class JobeFragment_ViewBinding implements Unbinder {
  private JobeFragment target;

  @UiThread
  public JobeFragment_ViewBinding(JobeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message.
    target.recyclers = Utils.findRequiredViewAsType(source, R.id.recyclers, "field 'recyclers'", RecyclerView.class);
    target.nulldata = Utils.findRequiredViewAsType(source, R.id.nulldata, "field 'nulldata'", NullDataRelative.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobeFragment target = this.target;
    // unbind works only once: after the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclers = null;
    target.nulldata = null;
  }
}
