/*
 * Binds the four ProcessStateView fields to views located by ID in a source view and sets them to
 * null on unbind; the same binding object cannot be unbound twice.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class ProcessStateView_ViewBinding implements Unbinder {
  private ProcessStateView target;

  @UiThread
  public ProcessStateView_ViewBinding(ProcessStateView target) {
    // Searches within the target view itself.
    this(target, target);
  }

  @UiThread
  public ProcessStateView_ViewBinding(ProcessStateView target, View source) {
    this.target = target;

    // Throws if any ID is missing from the source or resolves to the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_processState_title, "field 'tvTitle'", TextView.class);
    target.ll_processState_state = Utils.findRequiredViewAsType(source, R.id.ll_processState_state, "field 'll_processState_state'", LinearLayout.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.iv_processState_state, "field 'imgState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_processState_state, "field 'tvState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProcessStateView target = this.target;
    // Because the target is cleared first, any later unbind call fails with this exception instead
    // of resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_processState_state = null;
    target.imgState = null;
    target.tvState = null;
  }
}
