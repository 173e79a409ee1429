/*
 * Connects EventCycleDialog.Builder to its layout. The constructor fills recycleView from the
 * source view and sends tv_cancel clicks to the builder's onViewClicked, and unbind clears both.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class EventCycleDialog$Builder_ViewBinding implements Unbinder {
  private EventCycleDialog.Builder target;

  private View tvCancel;

  @UiThread
  public EventCycleDialog$Builder_ViewBinding(EventCycleDialog.Builder target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no recycleView or that view is not a RecyclerView, so a layout
    // mismatch fails at bind time instead of later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    // The debouncing listener drops a second click that comes before the main thread re-enables
    // it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EventCycleDialog.Builder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    // Removing the listener drops the anonymous class's hold on the builder it captured.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
