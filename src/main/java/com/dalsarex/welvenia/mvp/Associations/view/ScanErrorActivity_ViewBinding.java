/*
 * Generated ButterKnife binding for ScanErrorActivity. It binds no fields. It only finds the
 * btn_rescan view and routes its clicks to onApplyBtnClick. unbind then removes that listener and
 * drops the activity reference.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ScanErrorActivity_ViewBinding implements Unbinder {
  private ScanErrorActivity target;

  private View view2131296787;

  @UiThread
  public ScanErrorActivity_ViewBinding(ScanErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanErrorActivity_ViewBinding(final ScanErrorActivity target, View source) {
    this.target = target;

    View view;
    // The description names only a method because no field is bound to this button. The lookup
    // throws IllegalStateException if btn_rescan is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_rescan, "method 'onApplyBtnClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanErrorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
