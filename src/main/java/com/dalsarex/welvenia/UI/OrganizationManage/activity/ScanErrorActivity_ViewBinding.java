/*
 * ButterKnife binding for ScanErrorActivity. The constructor finds btn_rescan under the root view,
 * which defaults to the window's decor view, and attaches a debouncing listener that calls
 * onApplyBtnClick. unbind clears the listener and both references, and throws if it is called a
 * second time.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ScanErrorActivity_ViewBinding implements Unbinder {
  private ScanErrorActivity target;

  private View view2131756627;

  @UiThread
  public ScanErrorActivity_ViewBinding(ScanErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanErrorActivity_ViewBinding(final ScanErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_rescan, "method 'onApplyBtnClick'");
    view2131756627 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the activity.
    view2131756627.setOnClickListener(null);
    view2131756627 = null;
  }
}
