/*
 * Wires a PhoneDialog.Builder to its layout through ButterKnife. The constructor looks up each
 * required view by id, stores it in the builder's field, and sends taps on the left and right text
 * views to onViewClicked through debouncing listeners. unbind reverses this by nulling the fields
 * and detaching both listeners. It works only once, because a second call finds target already
 * cleared.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public final class PhoneDialog$Builder_ViewBinding implements Unbinder {
  private PhoneDialog.Builder target;

  /**
   * Kept apart from the builder's tvLeft field so unbind can still reach the view and detach its
   * listener after that field is nulled.
   */
  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public PhoneDialog$Builder_ViewBinding(PhoneDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    // Fetched as a plain View first so the same reference can take the listener and be kept for
    // unbind; castView then checks that it is a TextView. The quoted text names the field in the
    // exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneDialog.Builder target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the already-nulled
    // tvLeftView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linRoot = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLine = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
