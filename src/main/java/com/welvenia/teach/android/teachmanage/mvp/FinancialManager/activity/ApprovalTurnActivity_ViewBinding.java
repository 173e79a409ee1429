/*
 * Connects the edit_text and submit views to the activity's fields and routes clicks on submit to
 * onViewClicked through a debouncing listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ApprovalTurnActivity_ViewBinding implements Unbinder {
  private ApprovalTurnActivity target;

  private View view6ed;

  @UiThread
  public ApprovalTurnActivity_ViewBinding(ApprovalTurnActivity target) {
    // Uses the window's decor view as the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalTurnActivity_ViewBinding(final ApprovalTurnActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // The clickable view is kept in view6ed so unbind can detach its listener.
    view6ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalTurnActivity target = this.target;
    // Unbinding works only once: a second call finds target cleared and throws, and the first call
    // nulls the fields and removes the click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;

    view6ed.setOnClickListener(null);
    view6ed = null;
  }
}
