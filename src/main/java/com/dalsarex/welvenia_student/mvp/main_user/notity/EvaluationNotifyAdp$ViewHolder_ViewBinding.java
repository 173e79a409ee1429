/*
 * Binds the single NotifyItemView field of the adapter's row holder from a row view, and clears it
 * again. The ButterKnife.bind call in the holder's constructor creates this binding.
 */
package com.dalsarex.welvenia_student.mvp.main_user.notity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.dalsarex.welvenia_student.R;

public class EvaluationNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationNotifyAdp.ViewHolder target;

  @UiThread
  public EvaluationNotifyAdp$ViewHolder_ViewBinding(EvaluationNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationNotifyAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
