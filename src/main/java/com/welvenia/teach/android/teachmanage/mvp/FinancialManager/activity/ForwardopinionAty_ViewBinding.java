/*
 * Connects ForwardopinionAty's text field and submit button to its layout, and routes submit
 * clicks to onViewClicked. The constructor stores the views in the activity's fields. unbind
 * clears them and detaches the listener.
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

public class ForwardopinionAty_ViewBinding implements Unbinder {
  private ForwardopinionAty target;

  private View submitView;

  @UiThread
  public ForwardopinionAty_ViewBinding(ForwardopinionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardopinionAty_ViewBinding(final ForwardopinionAty target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot open the confirmation popup twice.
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
    ForwardopinionAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
