/*
 * Wires AbsentChangeDialog's views. It finds tv_absent, tv_attend and et_reason in the given root
 * and stores them in the dialog, and it routes clicks on those two texts and on btn_close and
 * btn_submit to onViewClicked. Each clicked view is kept in a field so that unbind can detach its
 * listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AbsentChangeDialog_ViewBinding implements Unbinder {
  private AbsentChangeDialog target;

  private View view2131499419;

  private View view2131499481;

  private View view2131493253;

  private View view2131493363;

  @UiThread
  public AbsentChangeDialog_ViewBinding(AbsentChangeDialog target) {
    // Looks up views under the decor view, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentChangeDialog_ViewBinding(final AbsentChangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the error message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_absent, "field 'tv_absent' and method 'onViewClicked'");
    target.tv_absent = Utils.castView(view, R.id.tv_absent, "field 'tv_absent'", TextView.class);
    view2131499419 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them. This
    // comes before the dialog's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onViewClicked'");
    target.tv_attend = Utils.castView(view, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    view2131499481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_reason has no click handler, so only the field is assigned.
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
    AbsentChangeDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_absent = null;
    target.tv_attend = null;
    target.et_reason = null;

    // Removes each listener before dropping the view, so no bound view still calls back into the
    // dialog.
    view2131499419.setOnClickListener(null);
    view2131499419 = null;
    view2131499481.setOnClickListener(null);
    view2131499481 = null;
    view2131493253.setOnClickListener(null);
    view2131493253 = null;
    view2131493363.setOnClickListener(null);
    view2131493363 = null;
  }
}
