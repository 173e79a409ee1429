/*
 * Binds an AbsentReasonDialog: stores the reason field into the dialog and gives the close and
 * submit views debouncing listeners that call onViewClicked. unbind clears the field and both
 * listeners and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AbsentReasonDialog_ViewBinding implements Unbinder {
  private AbsentReasonDialog target;

  private View btnCloseView;

  private View btnSubmitView;

  @UiThread
  public AbsentReasonDialog_ViewBinding(AbsentReasonDialog target) {
    // The one-argument form binds against the window's decor view, so content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentReasonDialog_ViewBinding(final AbsentReasonDialog target, View source) {
    this.target = target;

    View view;
    // Only et_reason becomes a field; both buttons are kept here just so unbind can detach their
    // listeners.
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsentReasonDialog target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reason = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
