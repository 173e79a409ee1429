/*
 * Binds SingleButtonDialog.Builder's views from a source view. The close button and the confirm
 * row get click listeners that forward to the builder's onViewClicked; the title, content and
 * confirm text views are only stored. unbind clears those fields and detaches both listeners, and
 * it throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public final class SingleButtonDialog$Builder_ViewBinding implements Unbinder {
  private SingleButtonDialog.Builder target;

  /**
   * Holds btnClose so unbind can detach its listener.
   */
  private View view2131296611;

  /**
   * Holds llSure, the clickable confirm row, for the same reason.
   */
  private View view2131299807;

  @UiThread
  public SingleButtonDialog$Builder_ViewBinding(SingleButtonDialog.Builder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    // castView fails if the view found under this id is not an ImageButton.
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.llSure, "field 'llSure'", LinearLayout.class);
    view2131299807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSure gets no listener of its own; only clicks on btnClose and llSure are forwarded.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleButtonDialog.Builder target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.llSure = null;
    target.tvSure = null;

    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131299807.setOnClickListener(null);
    view2131299807 = null;
  }
}
