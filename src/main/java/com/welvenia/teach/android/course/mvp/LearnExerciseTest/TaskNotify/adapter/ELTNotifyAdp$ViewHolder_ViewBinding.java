/*
 * Finds the row's notification view by id inside the given row view and stores it in the holder's
 * field; unbind releases it again.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.TaskNotify.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.teach.android.course.R;

public class ELTNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  private ELTNotifyAdp.ViewHolder target;

  @UiThread
  public ELTNotifyAdp$ViewHolder_ViewBinding(ELTNotifyAdp.ViewHolder target, View source) {
    this.target = target;

    target.ttNotify = Utils.findRequiredViewAsType(source, R.id.tt_notify, "field 'ttNotify'", NotifyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELTNotifyAdp.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttNotify = null;
  }
}
