/*
 * Binds the three text views of TakeEffectAty by id and clears them on unbind. The one-argument
 * constructor searches the activity's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TakeEffectAty_ViewBinding implements Unbinder {
  private TakeEffectAty target;

  @UiThread
  public TakeEffectAty_ViewBinding(TakeEffectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeEffectAty_ViewBinding(TakeEffectAty target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView raises an error naming the field, so the
    // layout and the fields must stay in step.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeEffectAty target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tvCancel = null;
  }
}
