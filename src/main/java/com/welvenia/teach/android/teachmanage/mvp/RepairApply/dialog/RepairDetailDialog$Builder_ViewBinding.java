/*
 * Ties the repair-detail dialog builder's view fields to views found under a layout root, and
 * sends both button clicks to the builder's single click handler. The constructor looks up each
 * view by id and fails if one is absent. It keeps the two clickable views so their listeners can
 * be removed later. unbind may run only once, because it clears the target reference that later
 * calls check.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.dialog;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.BetterGesturesRecyclerView;

public final class RepairDetailDialog$Builder_ViewBinding implements Unbinder {
  private RepairDetailDialog.Builder target;

  /**
   * Kept only so unbind can detach this view's listener. The builder's own field is cleared
   * separately.
   */
  private View btnCancelView;

  private View btnCommitView;

  @UiThread
  public RepairDetailDialog$Builder_ViewBinding(RepairDetailDialog.Builder target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, and it appears in
    // the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // A debounced listener, so rapid repeat taps are not all delivered. Both buttons call the same
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other five views are looked up and cast in one step each. None of them gets a listener
    // here.
    target.mRvSpSt = Utils.findRequiredViewAsType(source, R.id.rv_sp_st, "field 'mRvSpSt'", RecyclerView.class);
    target.image_list_layout = Utils.findRequiredViewAsType(source, R.id.image_list_layout, "field 'image_list_layout'", LinearLayout.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'linRoot'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.sc_des, "field 'scrollview'", NestedScrollView.class);
    target.hrvListview = Utils.findRequiredViewAsType(source, R.id.hrvListview, "field 'hrvListview'", BetterGesturesRecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairDetailDialog.Builder target = this.target;
    // Guards against a second unbind: the target is cleared on the next line, so the only valid
    // order is construct once, then unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnCommit = null;
    target.mRvSpSt = null;
    target.image_list_layout = null;
    target.linRoot = null;
    target.scrollview = null;
    target.hrvListview = null;

    // Listeners are removed from the stored views as well. Each anonymous listener captured the
    // builder, so a view that kept one would still reference it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
