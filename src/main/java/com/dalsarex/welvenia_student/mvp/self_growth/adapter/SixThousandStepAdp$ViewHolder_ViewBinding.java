/*
 * Binds the five text views of a SixThousandStepAdp row to its ViewHolder by id, and unbind clears
 * them. Each lookup throws when the id is missing from the row or the view is not a TextView.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SixThousandStepAdp$ViewHolder_ViewBinding implements Unbinder {
  private SixThousandStepAdp.ViewHolder target;

  @UiThread
  public SixThousandStepAdp$ViewHolder_ViewBinding(SixThousandStepAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SixThousandStepAdp.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvTips = null;
    target.tvStep = null;
    target.tvTime = null;
    target.tvLine = null;
  }
}
