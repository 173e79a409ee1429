/*
 * Looks up the views of SimpleDialog.Builder's layout inside a source view, stores them in the
 * builder's fields, and routes clicks on the left and right text views to the builder's
 * onViewClicked. The constructor does all the binding at once on the UI thread. unbind reverses
 * it: it clears the builder's fields and detaches both click listeners, and after that this object
 * cannot be used again.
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

public final class SimpleDialog$Builder_ViewBinding implements Unbinder {
  private SimpleDialog.Builder target;

  /**
   * Holds the tvLeft view so unbind can remove the listener set on it.
   */
  private View view2131303736;

  /**
   * Holds the tvRight view for the same reason.
   */
  private View view2131303901;

  @UiThread
  public SimpleDialog$Builder_ViewBinding(SimpleDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    // The view is looked up once and reused for both the typed field and the click listener. The
    // description string appears only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view2131303736 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap does not run the callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131303901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleDialog.Builder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linRoot = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLine = null;

    view2131303736.setOnClickListener(null);
    view2131303736 = null;
    view2131303901.setOnClickListener(null);
    view2131303901 = null;
  }
}
