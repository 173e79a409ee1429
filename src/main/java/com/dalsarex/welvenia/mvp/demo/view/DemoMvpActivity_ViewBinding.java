/*
 * Binds and unbinds the demo activity's button. The constructor finds the view with id bt_mvp
 * under a source view and stores it in the activity's mBtMvp field. unbind clears that field and
 * the stored target.
 */
package com.dalsarex.welvenia.mvp.demo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class DemoMvpActivity_ViewBinding implements Unbinder {
  private DemoMvpActivity target;

  @UiThread
  public DemoMvpActivity_ViewBinding(DemoMvpActivity target) {
    // Without an explicit source, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoMvpActivity_ViewBinding(DemoMvpActivity target, View source) {
    this.target = target;

    target.mBtMvp = Utils.findRequiredViewAsType(source, R.id.bt_mvp, "field 'mBtMvp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoMvpActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtMvp = null;
  }
}
