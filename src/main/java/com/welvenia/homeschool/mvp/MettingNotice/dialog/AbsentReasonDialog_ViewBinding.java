/*
 * Wires AbsentReasonDialog. It stores et_reason from the root view and routes btn_close and
 * btn_submit clicks to onViewClicked, keeping each button so unbind can remove its listener. The
 * one-argument form uses the window's decor view as the root.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AbsentReasonDialog_ViewBinding implements Unbinder {
  private AbsentReasonDialog target;

  private View view2131493253;

  private View view2131493363;

  @UiThread
  public AbsentReasonDialog_ViewBinding(AbsentReasonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentReasonDialog_ViewBinding(final AbsentReasonDialog target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredViewAsType, which fails if the id is absent or the view is not an EditText.
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131493253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131493363 = view;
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
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reason = null;

    // Clears each listener before the reference, so the buttons stop calling into the dialog.
    view2131493253.setOnClickListener(null);
    view2131493253 = null;
    view2131493363.setOnClickListener(null);
    view2131493363 = null;
  }
}
