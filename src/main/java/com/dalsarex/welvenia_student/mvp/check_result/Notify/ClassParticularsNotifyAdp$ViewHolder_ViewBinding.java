/*
 * Connects a ClassParticularsNotifyAdp row holder to its layout by filling ttNotify from the view
 * with id tt_notify, and clears that field again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.dalsarex.welvenia_student.R;

public class ClassParticularsNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private ClassParticularsNotifyAdp.ViewHolder target;

  @UiThread
  public ClassParticularsNotifyAdp$ViewHolder_ViewBinding(ClassParticularsNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassParticularsNotifyAdp.ViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
