/*
 * Connects the three tappable views of the shift dialog (the today item, the tomorrow item and the
 * cancel text) to the builder's onViewClicked. Each goes through a debouncing listener that drops
 * rapid repeat taps. Each view is kept in its own field so unbind can detach its listener. unbind
 * works once; a second call throws because the target has already been cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class ModifyShiftDialog$Builder_ViewBinding implements Unbinder {
  private ModifyShiftDialog.Builder target;

  private View viewToDay;

  private View viewTomorrow;

  private View viewCancel;

  @UiThread
  public ModifyShiftDialog$Builder_ViewBinding(final ModifyShiftDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the source view, so all three ids must exist in
    // the bound layout.
    view = Utils.findRequiredView(source, R.id.item_toDay, "method 'onViewClicked'");
    viewToDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tomorrow, "method 'onViewClicked'");
    viewTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // No fields of the target are cleared here, because this binding only attaches click handlers.
    viewToDay.setOnClickListener(null);
    viewToDay = null;
    viewTomorrow.setOnClickListener(null);
    viewTomorrow = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
