/*
 * Finds the edit text and submit button of an ApprovalnAty in a view tree, stores them in its
 * fields, and routes submit clicks to onViewClicked() through a debouncing listener. unbind()
 * reverses this once; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ApprovalnAty_ViewBinding implements Unbinder {
  private ApprovalnAty target;

  private View viewSubmit;

  @UiThread
  public ApprovalnAty_ViewBinding(ApprovalnAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalnAty_ViewBinding(final ApprovalnAty target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // The raw view is kept here so unbind can still detach the listener after target.submit is
    // nulled.
    viewSubmit = view;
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
    ApprovalnAty target = this.target;
    // Guards against double unbinding, which would otherwise fail later on the already nulled view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.submit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
