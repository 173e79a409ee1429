/*
 * Binds the activity's four view fields to views found by id and sends clicks on the close button
 * to onViewClicked; unbind undoes this once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloseFeeAty_ViewBinding implements Unbinder {
  private CloseFeeAty target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View btnCloseView;

  @UiThread
  public CloseFeeAty_ViewBinding(CloseFeeAty target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseFeeAty_ViewBinding(final CloseFeeAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // and these fields must stay in step.
    target.emtyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'emtyView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCloseFee = Utils.findRequiredViewAsType(source, R.id.rv_close_fee, "field 'rvCloseFee'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // The debouncing listener ignores taps that come in quick succession, which limits duplicate
    // close submissions.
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
    CloseFeeAty target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emtyView = null;
    target.refreshLayout = null;
    target.rvCloseFee = null;
    target.btnClose = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
