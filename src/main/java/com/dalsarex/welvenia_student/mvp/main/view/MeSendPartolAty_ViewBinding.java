/*
 * Connects MeSendPartolAty's lvPartol field to the R.id.lvPartol view and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view, and a missing view
 * makes findRequiredViewAsType throw.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MeSendPartolAty_ViewBinding implements Unbinder {
  private MeSendPartolAty target;

  @UiThread
  public MeSendPartolAty_ViewBinding(MeSendPartolAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSendPartolAty_ViewBinding(MeSendPartolAty target, View source) {
    this.target = target;

    target.lvPartol = Utils.findRequiredViewAsType(source, R.id.lvPartol, "field 'lvPartol'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSendPartolAty target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPartol = null;
  }
}
