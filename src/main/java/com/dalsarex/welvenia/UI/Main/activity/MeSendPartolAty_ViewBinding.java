/*
 * Fills MeSendPartolAty's single annotated field, the patrol ListView, from a view tree, and nulls
 * it on unbind. The header views are not bound here.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MeSendPartolAty_ViewBinding implements Unbinder {
  private MeSendPartolAty target;

  @UiThread
  public MeSendPartolAty_ViewBinding(MeSendPartolAty target) {
    // Uses the activity's window decor view as the root, so the layout must already be set.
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
    // Only one unbind is allowed; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPartol = null;
  }
}
