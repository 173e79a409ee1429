/*
 * Ties RepairFilterPopuWindow's view fields and its single click handler to views under a layout
 * root, and undoes that on unbind. Four views get debounced listeners that all forward to
 * onViewClicked, which switches on the view id. The close icon and time label are also stored into
 * fields, while the cancel and sure views are held only here. A missing id fails at construction,
 * and unbind can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.popuwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RepairFilterPopuWindow_ViewBinding implements Unbinder {
  private RepairFilterPopuWindow target;

  /**
   * Each of the four stored views exists so unbind can remove its listener. The popup itself never
   * reads them.
   */
  private View ivCloseView;

  private View tvSelTimeView;

  private View tvCancleView;

  private View tvSureView;

  @UiThread
  public RepairFilterPopuWindow_ViewBinding(RepairFilterPopuWindow target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method needing this view and appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields. None of them gets a click listener.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.etApprovalNumber = Utils.findRequiredViewAsType(source, R.id.et_approval_number, "field 'etApprovalNumber'", EditText.class);
    target.etApprovalTitle = Utils.findRequiredViewAsType(source, R.id.et_approval_title, "field 'etApprovalTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSelTime, "field 'tvSelTime' and method 'onViewClicked'");
    target.tvSelTime = Utils.castView(view, R.id.tvSelTime, "field 'tvSelTime'", TextView.class);
    tvSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field receives this view, so the description names only the method that needs it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFilterPopuWindow target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recycleView = null;
    target.etApprovalNumber = null;
    target.etApprovalTitle = null;
    target.tvSelTime = null;

    // Listeners are cleared as well. Each anonymous listener captured the popup, so a view still
    // holding one would keep a reference to it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSelTimeView.setOnClickListener(null);
    tvSelTimeView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
